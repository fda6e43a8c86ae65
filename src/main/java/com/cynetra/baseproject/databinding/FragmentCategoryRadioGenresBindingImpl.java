/*
 * Concrete binding for fragment_category_radio_genres. sViewsWithIds maps eight view ids to slots
 * 1 through 8 of the array that mapBindings fills; slot 0 holds the root, which is why the array
 * size is 9. The private constructor casts each slot to its field type, wraps slots 1 and 2 in
 * nested bindings, and then marks the binding dirty. The dirty flag is the only state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynetra.baseproject.R;

public class FragmentCategoryRadioGenresBindingImpl extends FragmentCategoryRadioGenresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The value is the slot index in the bindings array; the constructor reads slot 1 back as
        // the loading layout.
        sViewsWithIds.put(R.id.layout_loading, 1);
        sViewsWithIds.put(R.id.layout_reload, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.ivPremium, 7);
        sViewsWithIds.put(R.id.rcv, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCategoryRadioGenresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryRadioGenresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (bindings[1] != null) ? com.cynetra.baseproject.databinding.LayoutLoadingBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2] != null) ? com.cynetra.baseproject.databinding.LayoutReloadBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, so it replaces the all-ones start value with 0x1
        // and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x1. After
     * construction, every read and write in this class happens under synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
