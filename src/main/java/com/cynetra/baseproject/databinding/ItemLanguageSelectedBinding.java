/*
 * Exposes the icon ImageView and title TextView of the item_language_selected layout. It offers
 * inflate factories with and without a parent and a bind factory for a view already inflated from
 * that layout. Every path ends in the concrete binding for that layout id.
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

public abstract class ItemLanguageSelectedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  protected ItemLanguageSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ic,
      android.widget.TextView title) {
    // Forwards the root and the local field count to the base class before the two view references
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.title = title;
  }

  @NonNull
  public static ItemLanguageSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and wraps it in a binding in one step. With attachToRoot true, the new
    // root is added to the given parent.
    return ViewDataBinding.<ItemLanguageSelectedBinding>inflateInternal(inflater, R.layout.item_language_selected, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemLanguageSelectedBinding bind(@NonNull View view) {
    // Casts the binding found or built for an existing view. The view must come from
    // item_language_selected.
    return (ItemLanguageSelectedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language_selected);
  }
}
