/*
 * Holds the icon and title views of the vertical radio category item, with static factories to
 * inflate item_category_radio_vertical or bind a view already inflated from it. Inflation goes
 * through ViewDataBinding.inflateInternal with the default component, and the one-argument
 * overload leaves the result detached.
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

public abstract class ItemCategoryRadioVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Saves the two views passed by a subclass; _localFieldCount is forwarded to ViewDataBinding.
   */
  protected ItemCategoryRadioVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ic,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.title = title;
  }

  @NonNull
  public static ItemCategoryRadioVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout params; attachToRoot also adds the inflated item to it.
    return ViewDataBinding.<ItemCategoryRadioVerticalBinding>inflateInternal(inflater, R.layout.item_category_radio_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCategoryRadioVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the item is returned without a parent.
    return inflate(inflater, null, false);
  }

  public static ItemCategoryRadioVerticalBinding bind(@NonNull View view) {
    // Works only for a view inflated from item_category_radio_vertical, or the cast fails.
    return (ItemCategoryRadioVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_category_radio_vertical);
  }
}
