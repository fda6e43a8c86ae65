/*
 * Declares typed handles for the podcast detail layout and the static factories that create them.
 * The fields cover a toolbar with a back image, title text and an ivPremium image, and a
 * RecyclerView. They also cover included panels for the first load, loading more, reload and the
 * podcast title. The inflate and bind overloads all resolve R.layout.fragment_podcast_detail
 * through ViewDataBinding, passing the default component from DataBindingUtil when none is given.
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

public abstract class FragmentPodcastDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final LayoutLoadingBinding layoutLoading;

  /**
   * A second instance of the same loading layout as layoutLoading. It has its own binding object,
   * so each field refers to a separate view tree.
   */
  @NonNull
  public final LayoutLoadingBinding layoutLoadingMore;

  @NonNull
  public final LayoutReloadBinding layoutReload;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView title;

  /**
   * Binding of the included title layout, whose views are reached through its own fields.
   */
  @NonNull
  public final LayoutTitlePodcastDetailBinding titlePodcast;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Stores the views resolved by the subclass, which passes them in this parameter order.
   */
  protected FragmentPodcastDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView ivPremium, LayoutLoadingBinding layoutLoading,
      LayoutLoadingBinding layoutLoadingMore, LayoutReloadBinding layoutReload, RecyclerView rcv,
      TextView title, LayoutTitlePodcastDetailBinding titlePodcast, ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivPremium = ivPremium;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingMore = layoutLoadingMore;
    this.layoutReload = layoutReload;
    this.rcv = rcv;
    this.title = title;
    this.titlePodcast = titlePodcast;
    this.toolbar = toolbar;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the new tree is not added
   * to it.
   */
  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastDetailBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPodcastDetailBinding>inflateInternal(inflater, R.layout.fragment_podcast_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_podcast_detail rather than inflating a new one.
   */
  public static FragmentPodcastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPodcastDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPodcastDetailBinding)bind(component, view, R.layout.fragment_podcast_detail);
  }
}
