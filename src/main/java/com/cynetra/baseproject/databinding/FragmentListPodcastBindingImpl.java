/*
 * Resolves the ten fragment_list_podcast references from an inflated tree into fixed slots, wraps
 * the three included layout roots in bindings of their own, and passes them all to the parent
 * constructor. The layout binds no variables and observes no fields, so the dirty flag only tracks
 * a pending rebind. invalidateAll sets the flag and requests a rebind, and executeBindings clears
 * it.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cynetra.baseproject.R;

public class FragmentListPodcastBindingImpl extends FragmentListPodcastBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This slot order fixes the indexes used in the constructor; layout_loading and
        // layout_loading_more get slots 3 and 4 even though both are wrapped by the same binding
        // type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ivPremium, 2);
        sViewsWithIds.put(R.id.layout_loading, 3);
        sViewsWithIds.put(R.id.layout_loading_more, 4);
        sViewsWithIds.put(R.id.layout_reload, 5);
        sViewsWithIds.put(R.id.rcv_podcast, 6);
        sViewsWithIds.put(R.id.rcv_sub_category, 7);
        sViewsWithIds.put(R.id.search, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }

    public FragmentListPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Each include slot is checked for null first, so a missing include yields a null nested
     * binding; for example, slot 4 becomes layoutLoadingMore through LayoutLoadingBinding.bind.
     */
    private FragmentListPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , bindings[3] != null ? com.cynetra.baseproject.databinding.LayoutLoadingBinding.bind((View) bindings[3]) : null
            , bindings[4] != null ? com.cynetra.baseproject.databinding.LayoutLoadingBinding.bind((View) bindings[4]) : null
            , bindings[5] != null ? com.cynetra.baseproject.databinding.LayoutReloadBinding.bind((View) bindings[5]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Set to 1 before construction ends, because this initializer runs after the super call and
     * invalidateAll follows it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled, while the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
