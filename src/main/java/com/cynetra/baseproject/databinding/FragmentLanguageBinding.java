/*
 * Holds references to the fragment_language layout: a TextView, a RecyclerView, a SearchView, and
 * two nested bindings built from the layout_loading and layout_reload views. The static inflate
 * overloads create the tree, and bind wraps an existing one. Every path passes the same layout id
 * to ViewDataBinding, and the overloads without a component pass DataBindingUtil's default
 * component.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetra.baseproject.R;

public abstract class FragmentLanguageBinding extends ViewDataBinding {

  /**
   * This is a nested binding, not a view. The subclass builds it only when the matching view
   * exists and otherwise passes null, despite the NonNull mark.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LayoutReloadBinding layoutReload;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final SearchView searchView;

  /**
   * The parameters follow field-name order. noItem, rcv and searchView have distinct types, but
   * layoutLoading and layoutReload must not be swapped.
   */
  protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutLoadingBinding layoutLoading, LayoutReloadBinding layoutReload, TextView noItem,
      RecyclerView rcv, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.noItem = noItem;
    this.rcv = rcv;
    this.searchView = searchView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must attach the returned root itself.
    return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
  }

  public static FragmentLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding that bind creates, and the cast assumes the tree came from
    // fragment_language.
    return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
  }
}
