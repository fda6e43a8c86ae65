/*
 * Holds typed references to the views of the layout_rcv_vertical layout: a title text, a "more"
 * text, a RecyclerView, and the nested loading and reload sub-bindings. Instances come from the
 * static inflate overloads, which create the layout, or from bind, which wraps a view already
 * inflated. The non-deprecated overloads delegate to the deprecated ones and supply
 * DataBindingUtil's default component. A concrete subclass finds the views and feeds them to the
 * protected constructor.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetra.baseproject.R;

public abstract class LayoutRcvVerticalBinding extends ViewDataBinding {
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LayoutReloadBinding layoutReload;

  @NonNull
  public final TextView more;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView title;

  /**
   * Subclasses supply the views in exactly this parameter order; _localFieldCount sets how many
   * observable fields ViewDataBinding tracks.
   */
  protected LayoutRcvVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoadingBinding layoutLoading, LayoutReloadBinding layoutReload, TextView more,
      RecyclerView rcv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.more = more;
    this.rcv = rcv;
    this.title = title;
  }

  @NonNull
  public static LayoutRcvVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRcvVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_rcv_vertical and returns the binding for its root,
    // so the type argument must match that layout.
    return ViewDataBinding.<LayoutRcvVerticalBinding>inflateInternal(inflater, R.layout.layout_rcv_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRcvVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRcvVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view receives no container layout params and is not attached
    // anywhere.
    return ViewDataBinding.<LayoutRcvVerticalBinding>inflateInternal(inflater, R.layout.layout_rcv_vertical, null, false, component);
  }

  public static LayoutRcvVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRcvVerticalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from layout_rcv_vertical; a view from another layout yields
    // a different binding class.
    return (LayoutRcvVerticalBinding)bind(component, view, R.layout.layout_rcv_vertical);
  }
}
