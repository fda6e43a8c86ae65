/*
 * Exposes the views of the fragment_new_alarm layout as typed final fields, so fragment code can
 * use them without looking them up by id. Callers get an instance from inflate, which builds the
 * layout and its binding together, or from bind, which wraps a view tree already inflated from
 * that layout. Both routes use ViewDataBinding with the default DataBindingComponent. The concrete
 * subclass supplies the view references through the protected constructor.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cynetra.baseproject.R;

/**
 * Declared abstract, so instances come only from inflate or bind, which return the concrete
 * subclass.
 */
public abstract class FragmentNewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView alarmDes;

  @NonNull
  public final android.widget.ImageView alarmIcon;

  @NonNull
  public final android.widget.TextView alarmTitle;

  @NonNull
  public final android.widget.ImageView back;

  /**
   * The seven Chip fields and grpDate are separate references; nothing in this class links a chip
   * to the group or to a weekday value.
   */
  @NonNull
  public final com.google.android.material.chip.Chip chipFriday;

  @NonNull
  public final com.google.android.material.chip.Chip chipMonday;

  @NonNull
  public final com.google.android.material.chip.Chip chipSaturday;

  @NonNull
  public final com.google.android.material.chip.Chip chipSunday;

  @NonNull
  public final com.google.android.material.chip.Chip chipThursday;

  @NonNull
  public final com.google.android.material.chip.Chip chipTuesday;

  @NonNull
  public final com.google.android.material.chip.Chip chipWednesday;

  @NonNull
  public final android.widget.TextView chooseTime;

  @NonNull
  public final android.widget.TextView done;

  @NonNull
  public final com.google.android.material.chip.ChipGroup grpDate;

  /**
   * The three NumberPicker fields come from the com.shawnlin.numberpicker library; this class sets
   * no range or value on them.
   */
  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker pickerAmPm;

  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker pickerHour;

  @NonNull
  public final com.shawnlin.numberpicker.NumberPicker pickerMinute;

  @NonNull
  public final android.widget.TextView titleAlarm;

  @NonNull
  public final android.widget.LinearLayout toolbar;

  @NonNull
  public final android.widget.TextView txtRepeat;

  @NonNull
  public final android.widget.LinearLayout viewAlarm;

  /**
   * View arguments follow field declaration order. Several neighbours share a type, such as the
   * seven Chip parameters, so a swapped argument would still compile and bind the wrong view.
   */
  protected FragmentNewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView alarmDes,
      android.widget.ImageView alarmIcon,
      android.widget.TextView alarmTitle,
      android.widget.ImageView back,
      com.google.android.material.chip.Chip chipFriday,
      com.google.android.material.chip.Chip chipMonday,
      com.google.android.material.chip.Chip chipSaturday,
      com.google.android.material.chip.Chip chipSunday,
      com.google.android.material.chip.Chip chipThursday,
      com.google.android.material.chip.Chip chipTuesday,
      com.google.android.material.chip.Chip chipWednesday,
      android.widget.TextView chooseTime,
      android.widget.TextView done,
      com.google.android.material.chip.ChipGroup grpDate,
      com.shawnlin.numberpicker.NumberPicker pickerAmPm,
      com.shawnlin.numberpicker.NumberPicker pickerHour,
      com.shawnlin.numberpicker.NumberPicker pickerMinute,
      android.widget.TextView titleAlarm,
      android.widget.LinearLayout toolbar,
      android.widget.TextView txtRepeat,
      android.widget.LinearLayout viewAlarm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmDes = alarmDes;
    this.alarmIcon = alarmIcon;
    this.alarmTitle = alarmTitle;
    this.back = back;
    this.chipFriday = chipFriday;
    this.chipMonday = chipMonday;
    this.chipSaturday = chipSaturday;
    this.chipSunday = chipSunday;
    this.chipThursday = chipThursday;
    this.chipTuesday = chipTuesday;
    this.chipWednesday = chipWednesday;
    this.chooseTime = chooseTime;
    this.done = done;
    this.grpDate = grpDate;
    this.pickerAmPm = pickerAmPm;
    this.pickerHour = pickerHour;
    this.pickerMinute = pickerMinute;
    this.titleAlarm = titleAlarm;
    this.toolbar = toolbar;
    this.txtRepeat = txtRepeat;
    this.viewAlarm = viewAlarm;
  }

  /**
   * Inflates R.layout.fragment_new_alarm. With attachToRoot true the tree is added to root; with
   * false, root only supplies layout parameters, as in LayoutInflater.
   */
  @NonNull
  public static FragmentNewAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentNewAlarmBinding>inflateInternal(inflater, R.layout.fragment_new_alarm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root view is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentNewAlarmBinding bind(@NonNull View view) {
    // The layout id tells ViewDataBinding which binding to build for view. The cast fails if view
    // came from another layout.
    return (FragmentNewAlarmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_new_alarm);
  }
}
