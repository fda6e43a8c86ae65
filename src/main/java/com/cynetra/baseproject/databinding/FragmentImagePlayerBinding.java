/*
 * Exposes the single ImageView of the fragment_image_player layout, along with static factories
 * that either inflate the layout or bind an existing tree built from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynetra.baseproject.R;

public abstract class FragmentImagePlayerBinding extends ViewDataBinding {

  @NonNull
  public final ImageView src;

  protected FragmentImagePlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView src) {
    super(_bindingComponent, _root, _localFieldCount);
    // src is set once from the view the subclass mapped from the src id, and it never changes
    // afterwards.
    this.src = src;
  }

  @NonNull
  public static FragmentImagePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as well as returned in the
    // binding.
    return ViewDataBinding.<FragmentImagePlayerBinding>inflateInternal(inflater, R.layout.fragment_image_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentImagePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentImagePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<FragmentImagePlayerBinding>inflateInternal(inflater, R.layout.fragment_image_player, null, false, component);
  }

  public static FragmentImagePlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentImagePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to create for view, and the cast assumes the view
    // came from fragment_image_player.
    return (FragmentImagePlayerBinding)bind(component, view, R.layout.fragment_image_player);
  }
}
