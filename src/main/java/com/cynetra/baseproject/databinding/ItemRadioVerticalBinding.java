/*
 * Exposes five views of the item_radio_vertical layout as final fields: a description TextView,
 * the favorite, ic and icAd ImageViews, and a title TextView. The inflate and bind factories all
 * resolve to that layout id and return the concrete binding cast to this type.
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

public abstract class ItemRadioVerticalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView favorite;

  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.ImageView icAd;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Takes the views in a fixed order: description, favorite, ic, icAd, title. The subclass must
   * pass its mapped slots in this same order.
   */
  protected ItemRadioVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView favorite,
      android.widget.ImageView ic,
      android.widget.ImageView icAd,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.favorite = favorite;
    this.ic = ic;
    this.icAd = icAd;
    this.title = title;
  }

  @NonNull
  public static ItemRadioVerticalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates item_radio_vertical with the default component and returns the concrete binding
    // already holding the five views.
    return ViewDataBinding.<ItemRadioVerticalBinding>inflateInternal(inflater, R.layout.item_radio_vertical, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRadioVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved until
    // the view is added to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemRadioVerticalBinding bind(@NonNull View view) {
    // The view given must have been inflated from item_radio_vertical, since the result is cast to
    // this type.
    return (ItemRadioVerticalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_radio_vertical);
  }
}
