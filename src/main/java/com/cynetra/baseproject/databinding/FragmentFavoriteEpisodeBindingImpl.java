/*
 * Binds the fragment_favorite_episode layout, which has no variables. The constructor finds the
 * seven id-tagged views in one pass, casts them into FragmentFavoriteEpisodeBinding and tags the
 * root with this binding. After that, the only state is a dirty flag: invalidateAll sets it and
 * queues a rebind, and executeBindings clears it without touching any view.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cynetra.baseproject.R;

public class FragmentFavoriteEpisodeBindingImpl extends FragmentFavoriteEpisodeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids fill slots 1 to 7, and slot 0 is for the root, hence a count of 8 below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ic_no_item, 2);
        sViewsWithIds.put(R.id.no_item, 3);
        sViewsWithIds.put(R.id.rcv, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.title_no_item, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    public FragmentFavoriteEpisodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One walk of the tree fills the slots, then this constructor forwards to the private one
        // that unpacks them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentFavoriteEpisodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its field, for example slot 3 to LinearLayout for
        // noItem. A null slot stays null.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // The root's plain tag was cleared first, and the root now holds this binding so
        // DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Field initializers left the flags at all ones. This sets them to 1 and schedules
        // executeBindings.
        invalidateAll();
    }

    /**
     * Stays nonzero until executeBindings runs.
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
            // Reads under the same lock that invalidateAll and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable fields exist, so nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions exist, so resetting the flags to 0 is the entire rebind.
            mDirtyFlags = 0;
        }
    }
}
