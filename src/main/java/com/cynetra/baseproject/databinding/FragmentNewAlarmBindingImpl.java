/*
 * Concrete binding for fragment_new_alarm. It finds each view that has an id once, casts it to its
 * field type, and hands it to FragmentNewAlarmBinding. Construction runs in two steps: the public
 * constructor fills an Object array through mapBindings, and the private one unpacks that array by
 * index. The layout has no variables, so the flag methods only record whether a bind pass is
 * pending, and executeBindings just clears that flag.
 */
package com.cynetra.baseproject.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.cynetra.baseproject.R;

public class FragmentNewAlarmBindingImpl extends FragmentNewAlarmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the 21
        // ids take slots 1 to 21.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alarm_des, 1);
        sViewsWithIds.put(R.id.alarm_icon, 2);
        sViewsWithIds.put(R.id.alarm_title, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.chip_friday, 5);
        sViewsWithIds.put(R.id.chip_monday, 6);
        sViewsWithIds.put(R.id.chip_saturday, 7);
        sViewsWithIds.put(R.id.chip_sunday, 8);
        sViewsWithIds.put(R.id.chip_thursday, 9);
        sViewsWithIds.put(R.id.chip_tuesday, 10);
        sViewsWithIds.put(R.id.chip_wednesday, 11);
        sViewsWithIds.put(R.id.choose_time, 12);
        sViewsWithIds.put(R.id.done, 13);
        sViewsWithIds.put(R.id.grp_date, 14);
        sViewsWithIds.put(R.id.picker_am_pm, 15);
        sViewsWithIds.put(R.id.picker_hour, 16);
        sViewsWithIds.put(R.id.picker_minute, 17);
        sViewsWithIds.put(R.id.title_alarm, 18);
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.txt_repeat, 20);
        sViewsWithIds.put(R.id.view_alarm, 21);
    }

    public FragmentNewAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at index 0 plus 21 mapped ids. sIncludes is null, so no
        // entry is treated as an included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    /**
     * Indices must match sViewsWithIds. For example, R.id.chip_friday maps to 5, so bindings[5] is
     * cast to Chip. Changing only one side hands a field the wrong view or fails the cast.
     */
    private FragmentNewAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.chip.ChipGroup) bindings[14]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[15]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[16]
            , (com.shawnlin.numberpicker.NumberPicker) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        // The line before clears the root's plain tag; this call then stores the binding on the
        // root, so it can later be found from that view.
        setRootTag(root);
        // Sets the pending flag and schedules the first bind pass.
        invalidateAll();
    }

    /**
     * Starts with every bit set and is narrowed to 0x1 by the constructor's invalidateAll. Any
     * non-zero value means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        // The lock keeps the flag consistent when invalidateAll, hasPendingBindings and
        // executeBindings run on different threads.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released, so scheduling does not happen while holding the
        // monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction or invalidateAll until executeBindings runs.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so every id is reported as handled and the value is
        // dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is registered and this never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push to views; clearing the flag makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
