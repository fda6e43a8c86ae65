/*
 * Binds the hot-news fragment layout by walking the inflated view tree once, using a table that
 * maps view ids to array slots plus one included layout, and then passing the views it finds to
 * the parent constructor. The included layout's binding, in slot 5, is watched as observable field
 * 0. A change it reports sets a dirty bit, and the later rebind forwards execution to that child.
 * mDirtyFlags is only read or written inside synchronized blocks on this instance.
 */
package com.cynetra.baseproject.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentHomeHotNewsBindingImpl extends FragmentHomeHotNewsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 13 matches the count given to mapBindings below. Slot 0 holds the root, slot 1
        // the LinearLayout, slot 5 the include, and the remaining slots hold the id-mapped views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The LinearLayout in slot 1 contains one include of layout_rcv_horizontal_2, and that
        // include's binding is stored in slot 5.
        sIncludes.setIncludes(
                1, new String[]{"layout_rcv_horizontal_2"},
                new int[]{5}, new int[]{com.cynetra.baseproject.R.layout.layout_rcv_horizontal_2});
        // Each entry gives the slot where mapBindings stores the view with that id. Every slot
        // must stay below the array size of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cynetra.baseproject.R.id.top_hot_news, 2);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.layout_loading, 3);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.layout_reload, 4);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.toolbar, 6);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.back, 7);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.title, 8);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.ivPremium, 9);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.content, 10);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.title_hot_news, 11);
        sViewsWithIds.put(com.cynetra.baseproject.R.id.rcv, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootContainer;
    @NonNull
    private final android.widget.LinearLayout containerLayout;

    public FragmentHomeHotNewsBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills the whole array before any field is assigned, so the private
        // constructor receives every view at once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentHomeHotNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // A local field count of 1 reserves observable slot 0 for the include. Slots 2, 3 and 4
        // are wrapped with their own bind call only when the view exists, so a missing view yields
        // null instead of a failed bind.
        super(bindingComponent, root, 1,
                (android.widget.ImageView) bindings[7], (androidx.core.widget.NestedScrollView) bindings[10]
                , (android.widget.ImageView) bindings[9], bindings[3] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[3]) : null
                , bindings[4] != null ? LayoutReloadBinding.bind((android.view.View) bindings[4]) : null, (LayoutRcvHorizontal2Binding) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12], (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , bindings[2] != null ? LayoutHomeTopHotNewsBinding.bind((android.view.View) bindings[2]) : null);
        this.rootContainer = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding placed on this view during mapping.
        this.rootContainer.setTag(null);
        this.containerLayout = (android.widget.LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        // Links the included binding to this one, so the child's rebind requests run through this
        // binding.
        setContainedBinding(this.news);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set here. Bit 0 is reserved for change notices from the include, which
            // is invalidated separately on the next line.
            mDirtyFlags = 0x2L;
        }
        news.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are all clear.
        if (news.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same owner, so its observers follow the same lifecycle.
        news.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the include, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeNews((LayoutRcvHorizontal2Binding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNews(LayoutRcvHorizontal2Binding News, int fieldId) {
        // Field id 0 signals that the whole observed object changed. Other ids return false, which
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the child executes, so a change raised during the
            // child's bind sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(news);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): news
        flag 1 (0x2L): null
    flag mapping end*/
}
