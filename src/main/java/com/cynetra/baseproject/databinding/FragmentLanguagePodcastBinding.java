/*
 * Holds references to the fragment_language_podcast layout: two ImageViews, a TextView, a
 * RecyclerView, a ConstraintLayout, and nested bindings for the loading and reload views. Static
 * factories either inflate the layout or wrap a tree already built from it. Overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads that take one
 * explicitly.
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

public abstract class FragmentLanguagePodcastBinding extends ViewDataBinding {

  @NonNull
  public final ImageView back;

  /**
   * This is a nested binding, not a view. Whether it can be null depends on how the subclass
   * builds it.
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
   * The parameters follow field-name order. back and search are both ImageView, and layoutLoading
   * and layoutReload sit side by side, so a swapped argument still compiles but wires the wrong
   * object.
   */
  protected FragmentLanguagePodcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, LayoutLoadingBinding layoutLoading,
      LayoutReloadBinding layoutReload, RecyclerView rcv, ImageView search, TextView title,
      ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.rcv = rcv;
    this.search = search;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentLanguagePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_language_podcast under root and adds it to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentLanguagePodcastBinding>inflateInternal(inflater, R.layout.fragment_language_podcast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLanguagePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLanguagePodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root is unattached and gets no
    // layout params from a parent.
    return ViewDataBinding.<FragmentLanguagePodcastBinding>inflateInternal(inflater, R.layout.fragment_language_podcast, null, false, component);
  }

  public static FragmentLanguagePodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanguagePodcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build, and the cast assumes the view came from
    // fragment_language_podcast.
    return (FragmentLanguagePodcastBinding)bind(component, view, R.layout.fragment_language_podcast);
  }
}
