/*
 * Gives typed access to the four views of fragment_list_alarm_episode: an ImageView, a
 * LinearLayout, a RecyclerView and a TextView. A binding is made by inflating that layout through
 * inflateInternal with the default component, or by binding a view already inflated from it. A
 * concrete subclass supplies the views.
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

public abstract class FragmentListAlarmEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icNoItem;

  @NonNull
  public final android.widget.LinearLayout noItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.TextView titleNoItem;

  /**
   * Only stores the four references; _localFieldCount passes to the base class unchanged.
   */
  protected FragmentListAlarmEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icNoItem,
      android.widget.LinearLayout noItem,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.TextView titleNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNoItem = icNoItem;
    this.noItem = noItem;
    this.rcv = rcv;
    this.titleNoItem = titleNoItem;
  }

  @NonNull
  public static FragmentListAlarmEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentListAlarmEpisodeBinding>inflateInternal(inflater, R.layout.fragment_list_alarm_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the three-argument form with a null parent and false, leaving the root unattached.
   */
  @NonNull
  public static FragmentListAlarmEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses the default component and casts the library's result to this type.
   */
  public static FragmentListAlarmEpisodeBinding bind(@NonNull View view) {
    return (FragmentListAlarmEpisodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_alarm_episode);
  }
}
