/*
 * Exposes the views of the fragment_radio_search layout as final fields, including binding objects
 * for the nested loading and reload layouts. Instances come from inflate or bind, both backed by
 * ViewDataBinding and the default component.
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

public abstract class FragmentRadioSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView clear;

  /**
   * layoutLoading and layoutReload hold nested layout bindings, not views.
   */
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload;

  @NonNull
  public final android.widget.TextView noItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcvHistory;

  @NonNull
  public final android.widget.EditText search;

  /**
   * Arguments follow field order. Same-typed pairs such as back and clear, or rcv and rcvHistory,
   * would compile if swapped.
   */
  protected FragmentRadioSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView clear,
      com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading,
      com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload,
      android.widget.TextView noItem,
      androidx.recyclerview.widget.RecyclerView rcv,
      androidx.recyclerview.widget.RecyclerView rcvHistory,
      android.widget.EditText search) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.noItem = noItem;
    this.rcv = rcv;
    this.rcvHistory = rcvHistory;
    this.search = search;
  }

  @NonNull
  public static FragmentRadioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the tree is added to root or only takes layout parameters from
    // it.
    return ViewDataBinding.<FragmentRadioSearchBinding>inflateInternal(inflater, R.layout.fragment_radio_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRadioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToRoot false.
    return inflate(inflater, null, false);
  }

  public static FragmentRadioSearchBinding bind(@NonNull View view) {
    // The layout id selects which binding to build for view; the cast fails for a view from
    // another layout.
    return (FragmentRadioSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_radio_search);
  }
}
