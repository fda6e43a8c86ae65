/*
 * Declares the data-binding type for layout_item_ads, exposing one FrameLayout named adContainer.
 * The static inflate and bind methods go through ViewDataBinding with the default
 * DataBindingComponent. They return an instance of the concrete LayoutItemAdsBindingImpl, which
 * supplies the view slots and the rebind bookkeeping.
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

public abstract class LayoutItemAdsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * _localFieldCount is the number of observable fields the binding tracks. The concrete subclass
   * passes 0.
   */
  protected LayoutItemAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static LayoutItemAdsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates layout_item_ads, attaching it to root only when attachToRoot is
    // true, and returns the matching binding object.
    return ViewDataBinding.<LayoutItemAdsBinding>inflateInternal(inflater, R.layout.layout_item_ads, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutItemAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutItemAdsBinding bind(@NonNull View view) {
    // Looks up the binding for an existing view of layout_item_ads and casts it to this type.
    return (LayoutItemAdsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_item_ads);
  }
}
