/*
 * Maps the fragment_language view tree into six slots, wraps the loading and reload views in their
 * own bindings, and passes everything to the parent in name order. The include table is null, so
 * the nested bindings are built by hand from views found by id. Nothing is observed, and one dirty
 * bit tracks whether a bind is pending.
 */
package com.cynetra.baseproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLanguageBindingImpl extends FragmentLanguageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_loading and layout_reload are located by id like any other view. Their bindings
        // are created in the constructor, not through an include table.
        sViewsWithIds.put(com.cynetra.baseproject.R.id.layout_loading, 1);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.layout_reload, 2);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.searchView, 3);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.rcv, 4);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.no_item, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 6 covers the root in slot 0 plus ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each nested binding is created only when mapBindings found its view. A layout without
        // that view leaves the parent field null instead of failing inside bind.
        super(bindingComponent, root, 0
            , bindings[1] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null
            , bindings[2] != null ? LayoutReloadBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[3]
            );
        // The cast throws if the layout root is not a ConstraintLayout.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding left on the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit, so hasPendingBindings returns true until executeBindings
                // runs.
                mDirtyFlags = 0x1L;
        }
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
        // No fields are observed, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole bind, and no view values are set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
