/*
 * Typed handle onto the item_region_2 layout, exposing its checkbox and image view as final
 * fields. The static inflate and bind methods pass the layout id to ViewDataBinding, which builds
 * the concrete subclass and fills these fields through the protected constructor.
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

public abstract class ItemRegion2Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect;

  @NonNull
  public final android.widget.ImageView countryIcon;

  /**
   * Receives views the subclass has already located; _localFieldCount is passed through to the
   * base class unchanged.
   */
  protected ItemRegion2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbSelect,
      android.widget.ImageView countryIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.countryIcon = countryIcon;
  }

  @NonNull
  public static ItemRegion2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemRegion2Binding>inflateInternal(inflater, R.layout.item_region_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRegion2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null root and attachToRoot false, the inflated view stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemRegion2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_region_2, using the default binding component.
    return (ItemRegion2Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_region_2);
  }
}
