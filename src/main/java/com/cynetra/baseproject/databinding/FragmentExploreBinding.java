/*
 * Exposes the fragment_explore layout through five fields that are themselves bindings of included
 * layouts. Callers reach nested views through the child binding, for example layoutLoading and
 * then that binding's own fields. The static inflate and bind methods create or wrap the binding
 * through ViewDataBinding with the default component, and FragmentExploreBindingImpl builds the
 * child bindings before this constructor stores them.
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

public abstract class FragmentExploreBinding extends ViewDataBinding {
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding dns;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvVertical3Binding g;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvVertical3Binding mr;

  /**
   * Child bindings are stored in argument order. g and mr share the type
   * LayoutRcvVertical3Binding, so the compiler cannot catch the two being swapped. If they were,
   * each field would control the other included view.
   */
  protected FragmentExploreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding dns,
      com.cynetra.baseproject.databinding.LayoutRcvVertical3Binding g,
      com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading,
      com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload,
      com.cynetra.baseproject.databinding.LayoutRcvVertical3Binding mr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dns = dns;
    this.g = g;
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.mr = mr;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_explore. root gives layout parameters, and attachToRoot decides
    // whether the tree is added to it.
    return ViewDataBinding.<FragmentExploreBinding>inflateInternal(inflater, R.layout.fragment_explore, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is returned unattached and the caller adds
    // binding.getRoot().
    return inflate(inflater, null, false);
  }

  public static FragmentExploreBinding bind(@NonNull View view) {
    // Wraps an inflated fragment_explore root. The base bind returns ViewDataBinding, so the cast
    // is needed.
    return (FragmentExploreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_explore);
  }
}
