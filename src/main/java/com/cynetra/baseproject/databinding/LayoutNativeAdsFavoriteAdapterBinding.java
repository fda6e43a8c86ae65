/*
 * Wraps the layout_native_ads_favorite_adapter layout, whose root is itself the only exposed view.
 * No child lookup takes place, so bind cannot fail on a missing id. The only way it can fail is a
 * root that is not a FrameLayout.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutNativeAdsFavoriteAdapterBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Holds the same object as rootView, so root and getRoot() are interchangeable.
   */
  @NonNull
  public final android.widget.FrameLayout root;

  private LayoutNativeAdsFavoriteAdapterBinding(@NonNull android.widget.FrameLayout rootView, android.widget.FrameLayout root) {
    this.rootView = rootView;
    this.root = root;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdsFavoriteAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdsFavoriteAdapterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // A null parent, as passed by the one-argument overload, gives the inflated root no layout
    // params from a container.
    View root = inflater.inflate(R.layout.layout_native_ads_favorite_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdsFavoriteAdapterBinding bind(@NonNull View rootView) {
    // The single cast both supplies the field and checks the type. A root of another class fails
    // here with ClassCastException.
    android.widget.FrameLayout root = (android.widget.FrameLayout) rootView;

    return new LayoutNativeAdsFavoriteAdapterBinding((android.widget.FrameLayout) rootView, root);
  }
}
