/*
 * Builds the player screen binding from an inflated view tree. A static table maps each view id to
 * a slot, mapBindings walks the tree once to fill a 31-slot array, and the private constructor
 * casts each slot into the superclass field that takes it. The layout declares no variables or
 * expressions, so mDirtyFlags only records whether a rebind pass is still owed, and
 * executeBindings simply clears it. invalidateAll, hasPendingBindings and executeBindings share
 * that field under the object's monitor.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynetra.baseproject.R;

public class FragmentPlayerBindingImpl extends FragmentPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included with data-binding support, so the two includes below are found
        // by id like plain views and wrapped afterwards.
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slots 0 and 1 hold
        // the two containers that have no entry here, so numbering starts at 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tutorial_swipe, 2);
        sViewsWithIds.put(R.id.recommend_player, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.ad_container, 9);
        sViewsWithIds.put(R.id.vp, 10);
        sViewsWithIds.put(R.id.wawe, 11);
        sViewsWithIds.put(R.id.alarm, 12);
        sViewsWithIds.put(R.id.sleep, 13);
        sViewsWithIds.put(R.id.record, 14);
        sViewsWithIds.put(R.id.favorite, 15);
        sViewsWithIds.put(R.id.speed, 16);
        sViewsWithIds.put(R.id.share, 17);
        sViewsWithIds.put(R.id.back15, 18);
        sViewsWithIds.put(R.id.next15, 19);
        sViewsWithIds.put(R.id.prev, 20);
        sViewsWithIds.put(R.id.play_pause, 21);
        sViewsWithIds.put(R.id.loading, 22);
        sViewsWithIds.put(R.id.next, 23);
        sViewsWithIds.put(R.id.sound, 24);
        sViewsWithIds.put(R.id.seek_volume, 25);
        sViewsWithIds.put(R.id.time_current, 26);
        sViewsWithIds.put(R.id.time_total, 27);
        sViewsWithIds.put(R.id.seek_time, 28);
        sViewsWithIds.put(R.id.error, 29);
        sViewsWithIds.put(R.id.bg, 30);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots cover indexes 0 through 30, the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.ad_container maps to slot 9, so bindings[9] becomes adContainer. Slots 3 and 2 hold
        // the roots of the included layouts; each is turned into its binding, or null when the
        // slot is empty.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , bindings[3] != null ? LayoutRecommendPlayerBinding.bind((android.view.View) bindings[3]) : null
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.SeekBar) bindings[28]
            , (com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , bindings[2] != null ? LayoutSwipePlayerBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (pl.droidsonroids.gif.GifImageView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the binding tag that marked this id-less container during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that later lookups on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this layout has. Setting it makes hasPendingBindings
                // report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is owed. The field starts at all ones, so a fresh
            // instance reports pending bindings before its first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is watched here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since no view properties are bound to
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
