/*
 * Binds the fragment_detail_hot_news layout, which has no variables or expressions. The
 * constructor walks the view tree once, collects the eleven id-tagged views into an array, hands
 * them to FragmentDetailHotNewsBinding and registers itself on the root. The dirty-flag methods
 * keep the base class's rebind cycle working, but executeBindings has nothing to write to the
 * views, so it only clears the flag.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cynetra.baseproject.R;

public class FragmentDetailHotNewsBindingImpl extends FragmentDetailHotNewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so the ids start at 1 and the size passed below is 12: 11 ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.ivPremium, 5);
        sViewsWithIds.put(R.id.link, 6);
        sViewsWithIds.put(R.id.rcv, 7);
        sViewsWithIds.put(R.id.source, 8);
        sViewsWithIds.put(R.id.title, 9);
        sViewsWithIds.put(R.id.title_toolbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }

    public FragmentDetailHotNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views by slot. An id absent from the tree
        // leaves its slot null, and the casts below let that null through unchanged.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentDetailHotNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared. setRootTag then stores this binding on the
        // root, so a later bind or DataBindingUtil.getBinding on that view finds this instance.
        setRootTag(root);
        // Field initializers ran right after super, so mDirtyFlags is all ones here. This call
        // lowers it to 1 and queues the first executeBindings.
        invalidateAll();
    }

    /**
     * Nonzero means a rebind is pending. After construction only 0x1 is ever set, and
     * executeBindings returns the value to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // Written under this object's lock so the value stays consistent with hasPendingBindings
        // and executeBindings on other threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the rebind instead of running it here, so several invalidations
        // in a row lead to a single executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings. For example, flags of 1 give
            // true and flags of 0 give false.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding keeps no variable fields, so the value is not stored for any variableId.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so nothing can trigger a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only clears the pending flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
