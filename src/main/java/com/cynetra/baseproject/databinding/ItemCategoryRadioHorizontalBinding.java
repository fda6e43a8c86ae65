/*
 * Holds the icon and title views of the horizontal radio category item, and provides static
 * factories that inflate item_category_radio_horizontal or bind a view already inflated from it.
 * Both inflate overloads go through ViewDataBinding.inflateInternal with the default binding
 * component.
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

public abstract class ItemCategoryRadioHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Saves the two located views; _localFieldCount goes straight to ViewDataBinding.
   */
  protected ItemCategoryRadioHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ic,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.title = title;
  }

  @NonNull
  public static ItemCategoryRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params, and with attachToRoot true the item is also added to root.
    return ViewDataBinding.<ItemCategoryRadioHorizontalBinding>inflateInternal(inflater, R.layout.item_category_radio_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryRadioHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  public static ItemCategoryRadioHorizontalBinding bind(@NonNull View view) {
    // The view must be the root of an item_category_radio_horizontal tree for the cast to succeed.
    return (ItemCategoryRadioHorizontalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_radio_horizontal);
  }
}
