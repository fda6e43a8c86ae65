/*
 * Holds the icon image and title text of a podcast category item, with static factories that
 * inflate item_category_podcast or bind a view already inflated from it. Inflation goes through
 * ViewDataBinding.inflateInternal with the default component, and the one-argument form returns a
 * tree with no parent.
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

public abstract class ItemCategoryPodcastBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stores the two views once; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ItemCategoryPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ic,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.title = title;
  }

  @NonNull
  public static ItemCategoryPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the item is added to root; root also supplies layout params.
    return ViewDataBinding.<ItemCategoryPodcastBinding>inflateInternal(inflater, R.layout.item_category_podcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the returned view has no parent.
    return inflate(inflater, null, false);
  }

  public static ItemCategoryPodcastBinding bind(@NonNull View view) {
    // The cast holds only when the view comes from item_category_podcast.
    return (ItemCategoryPodcastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_podcast);
  }
}
