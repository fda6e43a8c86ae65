/*
 * Declares the data binding class for the fragment_category_radio_genres layout. It holds final
 * references to the toolbar views and the RecyclerView, plus the included loading and reload
 * layouts as nested bindings. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and bind goes through ViewDataBinding.bind with the same id. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 * FragmentCategoryRadioGenresBindingImpl extends this abstract class and supplies the field values
 * through the protected constructor.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetra.baseproject.R;

public abstract class FragmentCategoryRadioGenresBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivPremium;

  /**
   * Nested binding for the included loading layout rather than its root view;
   * FragmentCategoryRadioGenresBindingImpl passes null here when that view was not found.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LayoutReloadBinding layoutReload;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final ImageView search;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * FragmentCategoryRadioGenresBindingImpl passes 0 for _localFieldCount, as it observes no
   * fields.
   */
  protected FragmentCategoryRadioGenresBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView ivPremium, LayoutLoadingBinding layoutLoading,
      LayoutReloadBinding layoutReload, RecyclerView rcv, ImageView search, TextView title,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivPremium = ivPremium;
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.rcv = rcv;
    this.search = search;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCategoryRadioGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryRadioGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id, root and attachToRoot are forwarded unchanged together with the caller's
    // component.
    return ViewDataBinding.<FragmentCategoryRadioGenresBinding>inflateInternal(inflater, R.layout.fragment_category_radio_genres, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryRadioGenresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryRadioGenresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCategoryRadioGenresBinding>inflateInternal(inflater, R.layout.fragment_category_radio_genres, null, false, component);
  }

  public static FragmentCategoryRadioGenresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryRadioGenresBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates with this layout id; the cast assumes the binding returned is of this type.
    return (FragmentCategoryRadioGenresBinding)bind(component, view, R.layout.fragment_category_radio_genres);
  }
}
