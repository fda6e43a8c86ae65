/*
 * Typed handle onto the item_region_with_count_radio layout, exposing two text views and an image
 * view as final fields. The static inflate and bind methods hand the layout id to ViewDataBinding,
 * which creates the concrete subclass and assigns the three fields through the protected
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

public abstract class ItemRegionWithCountRadioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countRadio;

  @NonNull
  public final android.widget.ImageView countryIcon;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Views arrive already located by the subclass, in the order countRadio, countryIcon, title;
   * _localFieldCount is passed to the base class unchanged.
   */
  protected ItemRegionWithCountRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countRadio,
      android.widget.ImageView countryIcon,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countRadio = countRadio;
    this.countryIcon = countryIcon;
    this.title = title;
  }

  @NonNull
  public static ItemRegionWithCountRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRegionWithCountRadioBinding>inflateInternal(inflater, R.layout.item_region_with_count_radio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegionWithCountRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the view stays detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemRegionWithCountRadioBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_region_with_count_radio, using the default binding
    // component.
    return (ItemRegionWithCountRadioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_region_with_count_radio);
  }
}
