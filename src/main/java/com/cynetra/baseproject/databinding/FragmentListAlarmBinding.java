/*
 * Gives typed access to the seven views of the fragment_list_alarm layout: a toolbar, two image
 * views, a title, a frame for ads, a tab layout and a pager. Instances come from inflating that
 * layout with the library's inflateInternal, or from binding a view already inflated from it. A
 * concrete subclass resolves the views and passes them to the constructor.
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

public abstract class FragmentListAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView ivPremium;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * Only stores the references in field order; _localFieldCount goes to the base class unchanged.
   */
  protected FragmentListAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.ImageView back,
      android.widget.ImageView ivPremium,
      com.google.android.material.tabs.TabLayout tab,
      android.widget.TextView title,
      androidx.constraintlayout.widget.ConstraintLayout toolbar,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.back = back;
    this.ivPremium = ivPremium;
    this.tab = tab;
    this.title = title;
    this.toolbar = toolbar;
    this.vp = vp;
  }

  @NonNull
  public static FragmentListAlarmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentListAlarmBinding>inflateInternal(inflater, R.layout.fragment_list_alarm, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and false, so the returned root is not attached and no parent
   * layout params are applied to it.
   */
  @NonNull
  public static FragmentListAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for a view inflated from fragment_list_alarm, cast to this type.
   */
  public static FragmentListAlarmBinding bind(@NonNull View view) {
    return (FragmentListAlarmBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_alarm);
  }
}
