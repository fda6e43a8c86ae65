/*
 * Typed handle onto the item_search_history layout, exposing its image view and text view as final
 * fields. The static inflate and bind methods give the layout id to ViewDataBinding, which builds
 * the concrete subclass and sets both fields through the protected constructor.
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

public abstract class ItemSearchHistoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Receives views already located by the subclass; _localFieldCount is passed on to the base
   * class.
   */
  protected ItemSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView delete,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.title = title;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemSearchHistoryBinding>inflateInternal(inflater, R.layout.item_search_history, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null root with attachToRoot false leaves the view detached and without a parent's layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ItemSearchHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_search_history, using the default binding component.
    return (ItemSearchHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_search_history);
  }
}
