/*
 * Finds the 21 id-tagged views of the fragment_iap layout in a single pass and passes them to the
 * parent constructor in the parent's parameter order. The layout has no include table and the
 * binding observes no fields, so only one dirty bit is tracked. invalidateAll sets the bit,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.cynetra.baseproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentIapBindingImpl extends FragmentIapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no include tags, mapBindings receives a null include table.
        sIncludes = null;
        // Slot 0 is kept for the root ScrollView and the ids fill slots 1 to 21, which gives the
        // array size of 22 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynetra.baseproject.R.id.layout_toolbar, 1);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.img_close_iap, 2);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.img_bg_toolbar, 3);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.ivBlur, 4);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.tv_title, 5);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.ivLogoIap, 6);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.tvHearYou, 7);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.textView2, 8);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.boxView, 9);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.ctMonthly, 10);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.textPriceWeekly, 11);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.tvBilled, 12);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.textPriceMonthly, 13);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.tvContinue, 14);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.ctl_1, 15);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.shine1, 16);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.lnByTerms, 17);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.tvBySub, 18);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.tvTerms, 19);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.subCancel, 20);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.tvRestore, 21);
    }
    @NonNull
    private final android.widget.ScrollView rootScroll;

    public FragmentIapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 22-slot array that is filled before the
        // private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentIapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments follow the parent's
        // name order, so the slots jump around: boxView is passed first but comes from slot 9, and
        // tvTitle is passed last but comes from slot 5.
        super(bindingComponent, root, 0
            , (com.cynetra.baseproject.ui.component.main.fragment.iap.BoxView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 is the layout root, and the cast throws if that root is not a ScrollView.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        // Clears the tag data binding left on the root during mapping.
        this.rootScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, and setting it marks a bind as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules a later executeBindings that clears the bit.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notice can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire bind step, and no view values are written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
