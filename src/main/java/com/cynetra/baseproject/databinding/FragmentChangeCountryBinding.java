/*
 * Declares the data binding class for the fragment_change_country layout. It exposes the toolbar
 * with its back and done icons, an AppCompat SearchView, the RecyclerView rv and the noItem text.
 * Each inflate overload reaches ViewDataBinding.inflateInternal with this layout id, and bind
 * reaches ViewDataBinding.bind with the same id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). FragmentChangeCountryBindingImpl extends this abstract
 * class and fills the fields through the protected constructor.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynetra.baseproject.R;

public abstract class FragmentChangeCountryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView done;

  @NonNull
  public final TextView noItem;

  @NonNull
  public final RecyclerView rv;

  /**
   * This is the AppCompat SearchView, not the framework android.widget.SearchView;
   * FragmentChangeCountryBindingImpl casts its slot to this type.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ConstraintLayout toolbar;

  protected FragmentChangeCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView done, TextView noItem, RecyclerView rv, SearchView searchView,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.done = done;
    this.noItem = noItem;
    this.rv = rv;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Layout id, root and attachToRoot are forwarded unchanged with the caller's component.
    return ViewDataBinding.<FragmentChangeCountryBinding>inflateInternal(inflater, R.layout.fragment_change_country, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangeCountryBinding>inflateInternal(inflater, R.layout.fragment_change_country, null, false, component);
  }

  public static FragmentChangeCountryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeCountryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding returned for this layout id is a FragmentChangeCountryBinding.
    return (FragmentChangeCountryBinding)bind(component, view, R.layout.fragment_change_country);
  }
}
