/*
 * Exposes the views of the item_podcast_vertical layout as final fields: three ImageViews (ic,
 * icAd, icPlay) and a title TextView. It offers inflate factories with and without a parent and a
 * bind factory for an existing view, all resolved through that one layout id.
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

public abstract class ItemPodcastVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.ImageView icAd;

  @NonNull
  public final android.widget.ImageView icPlay;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The three ImageViews arrive before the TextView. The subclass has to cast its mapped slots in
   * this same order.
   */
  protected ItemPodcastVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ic,
      android.widget.ImageView icAd,
      android.widget.ImageView icPlay,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.icAd = icAd;
    this.icPlay = icPlay;
    this.title = title;
  }

  @NonNull
  public static ItemPodcastVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and the item_podcast_vertical layout id. The base helper returns
    // the concrete binding for that id.
    return ViewDataBinding.<ItemPodcastVerticalBinding>inflateInternal(inflater, R.layout.item_podcast_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPodcastVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemPodcastVerticalBinding bind(@NonNull View view) {
    // The view passed in must come from item_podcast_vertical, since the result is cast to this
    // type.
    return (ItemPodcastVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_podcast_vertical);
  }
}
