/*
 * Holds the icon ImageView and title TextView of the item_language layout. Callers get an instance
 * in one of three ways: inflate it under a parent, inflate it detached, or bind to a view already
 * inflated from that layout.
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

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ic,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ic = ic;
    this.title = title;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a component set app-wide through DataBindingUtil
    // is applied to this layout too.
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the row comes back detached, and the root element's
    // layout_ attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return (ItemLanguageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language);
  }
}
