/*
 * Holds the description text, favorite image, icon image and title text of an episode row, with
 * static factories that inflate item_episode or bind a view already inflated from it. Both inflate
 * overloads go through ViewDataBinding.inflateInternal with the default component. The fields are
 * final and are set once, from views a subclass passes to the protected constructor.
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

public abstract class ItemEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView favorite;

  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stores each view once; _localFieldCount is handed to ViewDataBinding unchanged.
   */
  protected ItemEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView favorite,
      android.widget.ImageView ic,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.favorite = favorite;
    this.ic = ic;
    this.title = title;
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides layout params, and attachToRoot controls whether the row is added to it.
    return ViewDataBinding.<ItemEpisodeBinding>inflateInternal(inflater, R.layout.item_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must place the returned row.
    return inflate(inflater, null, false);
  }

  public static ItemEpisodeBinding bind(@NonNull View view) {
    // The cast holds only for the root of an item_episode tree.
    return (ItemEpisodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_episode);
  }
}
