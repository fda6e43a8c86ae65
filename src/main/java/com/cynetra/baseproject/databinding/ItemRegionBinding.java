/*
 * Typed handle onto the item_region layout, exposing its checkbox and image view as final fields.
 * The static inflate and bind methods pass the layout id to ViewDataBinding, which creates the
 * concrete subclass and sets these fields through the protected constructor.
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

public abstract class ItemRegionBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView countryIcon;

  /**
   * Takes views already found by the subclass; _localFieldCount goes straight to the base class.
   */
  protected ItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelect,
      android.widget.ImageView countryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.countryIcon = countryIcon;
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRegionBinding>inflateInternal(inflater, R.layout.item_region, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false leaves the view detached and without layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  public static ItemRegionBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_region, using the default binding component.
    return (ItemRegionBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_region);
  }
}
