/*
 * Exposes the count, description and title TextViews of the item_language_podcast_home layout. It
 * offers two inflate factories, one with a parent and one without, and a bind factory for a view
 * already inflated from that layout. The fields are final and are set once, by the subclass
 * constructor.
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

public abstract class ItemLanguagePodcastHomeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countPodcast;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives the three TextViews in a fixed order: count, description, title. The subclass must
   * pass them in this order, or the fields will point at the wrong views.
   */
  protected ItemLanguagePodcastHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countPodcast,
      android.widget.TextView description,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countPodcast = countPodcast;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static ItemLanguagePodcastHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLanguagePodcastHomeBinding>inflateInternal(inflater, R.layout.item_language_podcast_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguagePodcastHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching. The caller must then add the
    // root view to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ItemLanguagePodcastHomeBinding bind(@NonNull View view) {
    // Looks up or builds the binding for an existing view and casts it to this type. The view must
    // come from item_language_podcast_home.
    return (ItemLanguagePodcastHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language_podcast_home);
  }
}
