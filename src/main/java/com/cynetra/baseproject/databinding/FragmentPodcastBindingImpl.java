/*
 * Builds the podcast home binding and keeps seven child bindings in step with it. Static tables
 * describe seven data-binding includes under the slot-1 container and three views found by id.
 * mapBindings fills a 12-slot array with both, and the private constructor hands each slot to the
 * superclass field that owns it. Invalidation, pending checks, lifecycle owners and rebind passes
 * are forwarded to the seven children. The parent's own mDirtyFlags keeps one bit per child, which
 * onFieldChange sets when that child reports a change, and one bit for itself.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynetra.baseproject.R;

public class FragmentPodcastBindingImpl extends FragmentPodcastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the bindings array size passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The includes sit inside the view in slot 1. The three parallel arrays pair each include
        // tag with its slot index and layout, so slot 9 is the one vertical list and slots 4 to 8
        // and 10 are horizontal lists.
        sIncludes.setIncludes(1, 
            new String[] {"layout_rcv_horizontal", "layout_rcv_horizontal", "layout_rcv_horizontal", "layout_rcv_horizontal", "layout_rcv_horizontal", "layout_rcv_vertical_2", "layout_rcv_horizontal"},
            new int[] {4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.layout_rcv_horizontal, R.layout.layout_rcv_horizontal,
                R.layout.layout_rcv_horizontal, R.layout.layout_rcv_horizontal,
                R.layout.layout_rcv_horizontal, R.layout.layout_rcv_vertical_2,
                R.layout.layout_rcv_horizontal});
        // These views are resolved by id only. The loading and reload includes are listed here, so
        // they are wrapped with their bind methods rather than created as data-binding children.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_loading, 2);
        sViewsWithIds.put(R.id.layout_reload, 3);
        sViewsWithIds.put(R.id.ad_native_container, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentPodcastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPodcastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 7 gives one observed slot per included list binding. The includes
        // array places layout_rcv_vertical_2 at slot 9, so bindings[9] becomes language, while
        // bindings[6] becomes category.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[11]
            , (com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) bindings[6]
            , (com.cynetra.baseproject.databinding.LayoutRcvVertical2Binding) bindings[9]
            , bindings[2] != null ? LayoutLoadingBinding.bind((android.view.View) bindings[2]) : null
            , bindings[3] != null ? LayoutReloadBinding.bind((android.view.View) bindings[3]) : null
            , (com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) bindings[10]
            , (com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) bindings[8]
            , (com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) bindings[4]
            , (com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) bindings[7]
            , (com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering each child as contained ties it to this binding, so a rebind request from
        // the child is routed through the parent.
        setContainedBinding(this.category);
        setContainedBinding(this.language);
        setContainedBinding(this.popularCome);
        setContainedBinding(this.popularEdu);
        setContainedBinding(this.popularNvp);
        setContainedBinding(this.popularSvc);
        setContainedBinding(this.trending);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 7 (0x80) marks this binding itself. Bits 0 to 6 belong to the children and
                // are set by onFieldChange.
                mDirtyFlags = 0x80L;
        }
        // Each child is invalidated too, so a full refresh reaches every included list.
        popularNvp.invalidateAll();
        trending.invalidateAll();
        category.invalidateAll();
        popularSvc.invalidateAll();
        popularEdu.invalidateAll();
        language.invalidateAll();
        popularCome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent is pending when its own mask is nonzero or when any child still owes a pass.
        // The checks stop at the first child that does.
        if (popularNvp.hasPendingBindings()) {
            return true;
        }
        if (trending.hasPendingBindings()) {
            return true;
        }
        if (category.hasPendingBindings()) {
            return true;
        }
        if (popularSvc.hasPendingBindings()) {
            return true;
        }
        if (popularEdu.hasPendingBindings()) {
            return true;
        }
        if (language.hasPendingBindings()) {
            return true;
        }
        if (popularCome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so that each child observes LiveData against the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        popularNvp.setLifecycleOwner(lifecycleOwner);
        trending.setLifecycleOwner(lifecycleOwner);
        category.setLifecycleOwner(lifecycleOwner);
        popularSvc.setLifecycleOwner(lifecycleOwner);
        popularEdu.setLifecycleOwner(lifecycleOwner);
        language.setLifecycleOwner(lifecycleOwner);
        popularCome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child, and the matching helper sets that child's bit. Ids
        // outside 0 to 6 return false.
        switch (localFieldId) {
            case 0 :
                return onChangePopularSvc((com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) object, fieldId);
            case 1 :
                return onChangeCategory((com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) object, fieldId);
            case 2 :
                return onChangePopularCome((com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) object, fieldId);
            case 3 :
                return onChangeLanguage((com.cynetra.baseproject.databinding.LayoutRcvVertical2Binding) object, fieldId);
            case 4 :
                return onChangePopularNvp((com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) object, fieldId);
            case 5 :
                return onChangePopularEdu((com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) object, fieldId);
            case 6 :
                return onChangeTrending((com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePopularSvc(com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding ViewPopularSvc, int fieldId) {
        // fieldId 0 is the whole-object change id. For it, bit 0 is set and true is returned to
        // request a rebind; any other fieldId is ignored. For example, a whole-object change from
        // popularSvc takes mDirtyFlags from 0 to 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCategory(com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding ViewCategory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopularCome(com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding ViewPopularCome, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLanguage(com.cynetra.baseproject.databinding.LayoutRcvVertical2Binding ViewLanguage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same pattern with bit 3: a whole-object change from language ORs 0x8 into
                    // the mask, so a mask of 0x80 becomes 0x88.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopularNvp(com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding ViewPopularNvp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePopularEdu(com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding ViewPopularEdu, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTrending(com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding ViewTrending, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change reported during
            // the pass therefore sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending pass now, inside this one.
        executeBindingsOn(popularNvp);
        executeBindingsOn(trending);
        executeBindingsOn(category);
        executeBindingsOn(popularSvc);
        executeBindingsOn(popularEdu);
        executeBindingsOn(language);
        executeBindingsOn(popularCome);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): popularSvc
        flag 1 (0x2L): category
        flag 2 (0x4L): popularCome
        flag 3 (0x8L): language
        flag 4 (0x10L): popularNvp
        flag 5 (0x20L): popularEdu
        flag 6 (0x40L): trending
        flag 7 (0x80L): null
    flag mapping end*/
}
