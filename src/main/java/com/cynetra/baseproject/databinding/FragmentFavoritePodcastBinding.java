/*
 * Exposes the fragment_favorite_podcast layout as three child bindings of included layouts, so
 * nested views are reached through those bindings. The static inflate and bind methods go through
 * ViewDataBinding with the default component, and FragmentFavoritePodcastBindingImpl builds the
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

public abstract class FragmentFavoritePodcastBinding extends ViewDataBinding {
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutEpisodesPodcastFavoriteBinding episode;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvVertical3Binding favorite;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutEmptyFavoriteRadioBinding layoutEmptyPodcast;

  /**
   * layoutEmptyPodcast takes a LayoutEmptyFavoriteRadioBinding, the same type that
   * FragmentFavoriteRadioBinding uses for layoutEmptyRadio, so changes to that included layout
   * affect both screens.
   */
  protected FragmentFavoritePodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cynetra.baseproject.databinding.LayoutEpisodesPodcastFavoriteBinding episode,
      com.cynetra.baseproject.databinding.LayoutRcvVertical3Binding favorite,
      com.cynetra.baseproject.databinding.LayoutEmptyFavoriteRadioBinding layoutEmptyPodcast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.episode = episode;
    this.favorite = favorite;
    this.layoutEmptyPodcast = layoutEmptyPodcast;
  }

  @NonNull
  public static FragmentFavoritePodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_favorite_podcast, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<FragmentFavoritePodcastBinding>inflateInternal(inflater, R.layout.fragment_favorite_podcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached inflation with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentFavoritePodcastBinding bind(@NonNull View view) {
    // Wraps an existing fragment_favorite_podcast root, and the cast narrows the base result.
    return (FragmentFavoritePodcastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite_podcast);
  }
}
