/*
 * Holds the image and title views of the home news item, with static factories that inflate
 * item_home_hot_news or bind a view already inflated from it. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default component.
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

public abstract class ItemHomeHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Saves the two views; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ItemHomeHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemHomeHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the item is also added to it.
    return ViewDataBinding.<ItemHomeHotNewsBinding>inflateInternal(inflater, R.layout.item_home_hot_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the item with no parent.
    return inflate(inflater, null, false);
  }

  public static ItemHomeHotNewsBinding bind(@NonNull View view) {
    // The view must come from item_home_hot_news for the cast to hold.
    return (ItemHomeHotNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_hot_news);
  }
}
