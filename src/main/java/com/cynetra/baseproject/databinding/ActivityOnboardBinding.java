/*
 * Typed access to activity_onboard: a container frame, an indicator image, an ad frame, a next
 * text and a ViewPager2, held as final fields. The static inflate and bind methods resolve the
 * binding through the data-binding library's default component, and ActivityOnboardBindingImpl
 * supplies the views in this constructor's order.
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

public abstract class ActivityOnboardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout frContainer;

  @NonNull
  public final android.widget.ImageView indicator;

  @NonNull
  public final android.widget.FrameLayout nativeAdsContainer;

  @NonNull
  public final android.widget.TextView next;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  protected ActivityOnboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout frContainer,
      android.widget.ImageView indicator,
      android.widget.FrameLayout nativeAdsContainer,
      android.widget.TextView next,
      androidx.viewpager2.widget.ViewPager2 vp) {
    // The parent receives the component, the root and the observed-field count; the five views are
    // then only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.frContainer = frContainer;
    this.indicator = indicator;
    this.nativeAdsContainer = nativeAdsContainer;
    this.next = next;
    this.vp = vp;
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates activity_onboard and returns the binding mapped to it, attaching
    // the root to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOnboardBinding>inflateInternal(inflater, R.layout.activity_onboard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnboardBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflation: nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  public static ActivityOnboardBinding bind(@NonNull View view) {
    // For an already inflated view; the cast holds only if the view came from activity_onboard.
    return (ActivityOnboardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_onboard);
  }
}
