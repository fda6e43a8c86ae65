/*
 * Exposes typed references to the seven views of the alarm list row: a switch, four text views, a
 * linear container and a swipe-reveal layout. Static factories either inflate the item_alarm
 * layout or bind a view already inflated from it. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default component, and the one-argument form returns a
 * tree with no parent. The data binding library builds a concrete subclass, which fills the final
 * fields through the protected constructor.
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

public abstract class ItemAlarmBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.switchmaterial.SwitchMaterial alarmActive;

  @NonNull
  public final android.widget.TextView alarmRepeat;

  @NonNull
  public final android.widget.TextView alarmTitle;

  @NonNull
  public final android.widget.TextView alarmTrigger;

  @NonNull
  public final android.widget.TextView delete;

  @NonNull
  public final android.widget.LinearLayout itemAlarm;

  @NonNull
  public final com.chauthai.swipereveallayout.SwipeRevealLayout swipeRevealLayout;

  /**
   * Stores each view argument once. _localFieldCount is passed on to ViewDataBinding, which uses
   * it to size its table of observed fields.
   */
  protected ItemAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.switchmaterial.SwitchMaterial alarmActive,
      android.widget.TextView alarmRepeat,
      android.widget.TextView alarmTitle,
      android.widget.TextView alarmTrigger,
      android.widget.TextView delete,
      android.widget.LinearLayout itemAlarm,
      com.chauthai.swipereveallayout.SwipeRevealLayout swipeRevealLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmActive = alarmActive;
    this.alarmRepeat = alarmRepeat;
    this.alarmTitle = alarmTitle;
    this.alarmTrigger = alarmTrigger;
    this.delete = delete;
    this.itemAlarm = itemAlarm;
    this.swipeRevealLayout = swipeRevealLayout;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params; attachToRoot decides whether the inflated row is also added
    // to it.
    return ViewDataBinding.<ItemAlarmBinding>inflateInternal(inflater, R.layout.item_alarm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so whoever receives the row must attach it.
    return inflate(inflater, null, false);
  }

  public static ItemAlarmBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from item_alarm for the cast to hold.
    return (ItemAlarmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_alarm);
  }
}
