/*
 * Exposes the four views of the item_language_podcast layout as final fields: a count text, an
 * icon and two title texts. Its inflate and bind factories all resolve to that one layout id, so
 * any returned object is the binding for that layout, cast to this type.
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

public abstract class ItemLanguagePodcastBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countPodcast;

  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView title2;

  protected ItemLanguagePodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countPodcast,
      android.widget.ImageView ic,
      android.widget.TextView title,
      android.widget.TextView title2) {
    // Passes the number of observed local fields on to the base class. The concrete subclass
    // passes 0, because it watches no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.countPodcast = countPodcast;
    this.ic = ic;
    this.title = title;
    this.title2 = title2;
  }

  @NonNull
  public static ItemLanguagePodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation goes through the base class helper together with the default component. The caller
    // receives the concrete binding already wired to the new views.
    return ViewDataBinding.<ItemLanguagePodcastBinding>inflateInternal(inflater, R.layout.item_language_podcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguagePodcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguagePodcastBinding bind(@NonNull View view) {
    // Expects a view that was inflated from item_language_podcast. The result is cast to this type
    // before it is returned.
    return (ItemLanguagePodcastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language_podcast);
  }
}
