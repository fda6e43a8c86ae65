/*
 * Declares the typed view handles for the player screen layout, along with the static entry points
 * that produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_player, and every bind overload ends in ViewDataBinding.bind with the same
 * layout. When the caller gives no component, the default from DataBindingUtil is passed. The
 * concrete subclass created there fills each field through the protected constructor. Callers then
 * reach views such as the seek bars, playback images and the ViewPager2 through the public final
 * fields, and reach the two included layouts through their own binding objects.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.cynetra.baseproject.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView alarm;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView back15;

  @NonNull
  public final View bg;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView error;

  @NonNull
  public final ImageView favorite;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView next15;

  @NonNull
  public final ImageView playPause;

  @NonNull
  public final ImageView prev;

  /**
   * This is the binding of an included layout, not a raw view, so the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final LayoutRecommendPlayerBinding recommendPlayer;

  @NonNull
  public final ImageView record;

  @NonNull
  public final ImageView search;

  @NonNull
  public final SeekBar seekTime;

  /**
   * This field uses the VerticalSeekBar widget, so its type differs from the horizontal seekTime.
   */
  @NonNull
  public final VerticalSeekBar seekVolume;

  @NonNull
  public final ImageView share;

  @NonNull
  public final ImageView sleep;

  @NonNull
  public final ImageView sound;

  @NonNull
  public final TextView speed;

  @NonNull
  public final TextView timeCurrent;

  @NonNull
  public final TextView timeTotal;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final LayoutSwipePlayerBinding tutorialSwipe;

  @NonNull
  public final ViewPager2 vp;

  @NonNull
  public final GifImageView wawe;

  /**
   * The constructor only stores what it is handed. The subclass resolves each view from the
   * inflated tree and passes it in this parameter order, and _localFieldCount tells the base class
   * how many observable fields it will watch.
   */
  protected FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView alarm, ImageView back, ImageView back15, View bg,
      TextView description, TextView error, ImageView favorite, ProgressBar loading, ImageView next,
      ImageView next15, ImageView playPause, ImageView prev,
      LayoutRecommendPlayerBinding recommendPlayer, ImageView record, ImageView search,
      SeekBar seekTime, VerticalSeekBar seekVolume, ImageView share, ImageView sleep,
      ImageView sound, TextView speed, TextView timeCurrent, TextView timeTotal, TextView title,
      ConstraintLayout toolbar, LayoutSwipePlayerBinding tutorialSwipe, ViewPager2 vp,
      GifImageView wawe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.alarm = alarm;
    this.back = back;
    this.back15 = back15;
    this.bg = bg;
    this.description = description;
    this.error = error;
    this.favorite = favorite;
    this.loading = loading;
    this.next = next;
    this.next15 = next15;
    this.playPause = playPause;
    this.prev = prev;
    this.recommendPlayer = recommendPlayer;
    this.record = record;
    this.search = search;
    this.seekTime = seekTime;
    this.seekVolume = seekVolume;
    this.share = share;
    this.sleep = sleep;
    this.sound = sound;
    this.speed = speed;
    this.timeCurrent = timeCurrent;
    this.timeTotal = timeTotal;
    this.title = title;
    this.toolbar = toolbar;
    this.tutorialSwipe = tutorialSwipe;
    this.vp = vp;
    this.wawe = wawe;
  }

  /**
   * Inflates fragment_player under root. When attachToRoot is true the new tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  /**
   * This variant has no parent, so the root view gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_player, such as a fragment's view, instead of
   * inflating a new one.
   */
  public static FragmentPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_player, so the cast holds only when the view came
    // from that layout.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
