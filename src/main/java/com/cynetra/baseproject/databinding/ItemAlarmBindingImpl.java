/*
 * Concrete binding for the alarm row. It finds the six child views through mapBindings and the
 * sViewsWithIds table, and passes the root itself in as the swipe-reveal layout. No variables or
 * observable fields exist, so the dirty state is a single bit. invalidateAll sets it and requests
 * a rebind, executeBindings clears it without touching any view, and hasPendingBindings reports
 * whether it is still set. Every access to mDirtyFlags happens under the instance lock.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cynetra.baseproject.R;

public class ItemAlarmBindingImpl extends ItemAlarmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 hold the child views. The swipe-reveal layout has no entry because it is
        // the root and takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_active, 1);
        sViewsWithIds.put(R.id.alarm_repeat, 2);
        sViewsWithIds.put(R.id.alarm_title, 3);
        sViewsWithIds.put(R.id.alarm_trigger, 4);
        sViewsWithIds.put(R.id.delete, 5);
        sViewsWithIds.put(R.id.item_alarm, 6);
    }

    public ItemAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus six mapped children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last argument reuses slot 0, the root, cast to SwipeRevealLayout, so
        // swipeRevealLayout and the binding's root are the same object; a root of any other type
        // fails with ClassCastException here.
        super(bindingComponent, root, 0
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            );
        ((View) bindings[0]).setTag(null);
        // After the tag on slot 0 is cleared, the root is tagged with this binding, so a later
        // bind on the same view finds it.
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass.
        invalidateAll();
    }

    /**
     * All bits set at first; the constructor's invalidateAll lowers it to 0x1 before any read.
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
        // No variable fields exist, so every id and value is accepted and dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero fields are observed, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all the pass does; no view is changed.
            mDirtyFlags = 0;
        }
    }
}
