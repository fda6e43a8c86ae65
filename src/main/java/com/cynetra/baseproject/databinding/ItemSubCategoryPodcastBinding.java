/*
 * Typed handle onto the item_sub_category_podcast layout, exposing its card view and title text
 * view as final fields. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which constructs the concrete subclass and fills both fields through the protected constructor.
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

public abstract class ItemSubCategoryPodcastBinding extends ViewDataBinding {
  @NonNull
  public final androidx.cardview.widget.CardView cv;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives views that the subclass has already found; _localFieldCount is passed unchanged to
   * the base class.
   */
  protected ItemSubCategoryPodcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.cardview.widget.CardView cv,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cv = cv;
    this.title = title;
  }

  @NonNull
  public static ItemSubCategoryPodcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSubCategoryPodcastBinding>inflateInternal(inflater, R.layout.item_sub_category_podcast, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSubCategoryPodcastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view is detached and has no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemSubCategoryPodcastBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_sub_category_podcast, using the default binding
    // component.
    return (ItemSubCategoryPodcastBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_sub_category_podcast);
  }
}
