/*
 * Declares typed handles for the podcast home layout and the static factories that create them.
 * Seven fields are bindings of included list layouts: six of the horizontal kind and one of the
 * vertical kind. Two more fields cover the loading and reload panels, and one is a plain
 * FrameLayout. The inflate and bind overloads all resolve R.layout.fragment_podcast through
 * ViewDataBinding, using the default component from DataBindingUtil when none is given.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynetra.baseproject.R;

public abstract class FragmentPodcastBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adNativeContainer;

  /**
   * This is a nested binding, so the views of the included list layout are reached through its
   * fields.
   */
  @NonNull
  public final LayoutRcvHorizontalBinding category;

  @NonNull
  public final LayoutRcvVertical2Binding language;

  /**
   * The loading and reload panels are includes too, exposed through their own binding types.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  @NonNull
  public final LayoutReloadBinding layoutReload;

  @NonNull
  public final LayoutRcvHorizontalBinding popularCome;

  @NonNull
  public final LayoutRcvHorizontalBinding popularEdu;

  @NonNull
  public final LayoutRcvHorizontalBinding popularNvp;

  @NonNull
  public final LayoutRcvHorizontalBinding popularSvc;

  @NonNull
  public final LayoutRcvHorizontalBinding trending;

  /**
   * The constructor stores what the subclass resolved. _localFieldCount is the number of observed
   * fields, which the subclass sets to 7 to match the included list bindings.
   */
  protected FragmentPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adNativeContainer, LayoutRcvHorizontalBinding category,
      LayoutRcvVertical2Binding language, LayoutLoadingBinding layoutLoading,
      LayoutReloadBinding layoutReload, LayoutRcvHorizontalBinding popularCome,
      LayoutRcvHorizontalBinding popularEdu, LayoutRcvHorizontalBinding popularNvp,
      LayoutRcvHorizontalBinding popularSvc, LayoutRcvHorizontalBinding trending) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNativeContainer = adNativeContainer;
    this.category = category;
    this.language = language;
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.popularCome = popularCome;
    this.popularEdu = popularEdu;
    this.popularNvp = popularNvp;
    this.popularSvc = popularSvc;
    this.trending = trending;
  }

  /**
   * When attachToRoot is false, root is used only for layout parameters.
   */
  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, root, attachToRoot, component);
  }

  /**
   * This variant has no parent, so the result is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastBinding>inflateInternal(inflater, R.layout.fragment_podcast, null, false, component);
  }

  /**
   * Reuses a view already inflated from fragment_podcast instead of inflating again.
   */
  public static FragmentPodcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPodcastBinding)bind(component, view, R.layout.fragment_podcast);
  }
}
