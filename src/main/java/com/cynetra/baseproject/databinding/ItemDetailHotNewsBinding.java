/*
 * Holds the content, description, image and title views of the detail news item, and offers static
 * factories that inflate item_detail_hot_news or bind a view already inflated from it. Both
 * inflate overloads go through ViewDataBinding.inflateInternal with the default binding component.
 * The fields are final and are filled once, by a subclass, through the protected constructor.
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

public abstract class ItemDetailHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Stores the four located views; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ItemDetailHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView content,
      android.widget.TextView description,
      android.widget.ImageView image,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.description = description;
    this.image = image;
    this.title = title;
  }

  @NonNull
  public static ItemDetailHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; attachToRoot decides whether the inflated tree is added to
    // root.
    return ViewDataBinding.<ItemDetailHotNewsBinding>inflateInternal(inflater, R.layout.item_detail_hot_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with no parent and false, so the tree is returned detached.
    return inflate(inflater, null, false);
  }

  public static ItemDetailHotNewsBinding bind(@NonNull View view) {
    // The cast holds only for the root of a tree inflated from item_detail_hot_news.
    return (ItemDetailHotNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_detail_hot_news);
  }
}
