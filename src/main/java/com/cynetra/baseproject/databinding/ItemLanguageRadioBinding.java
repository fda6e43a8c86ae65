/*
 * Exposes the radio count text and the title text of the item_language_radio layout. It has
 * inflate factories with and without a parent and a bind factory for an existing view. Each
 * factory returns the concrete binding for that layout id, cast to this type.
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

public abstract class ItemLanguageRadioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView countRadio;

  @NonNull
  public final android.widget.TextView title;

  protected ItemLanguageRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView countRadio,
      android.widget.TextView title) {
    // The base class sizes its per-field listeners from the local field count. The subclass passes
    // 0, so none are set up.
    super(_bindingComponent, _root, _localFieldCount);
    this.countRadio = countRadio;
    this.title = title;
  }

  @NonNull
  public static ItemLanguageRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemLanguageRadioBinding>inflateInternal(inflater, R.layout.item_language_radio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToRoot false, so the returned root stays unattached.
    return inflate(inflater, null, false);
  }

  public static ItemLanguageRadioBinding bind(@NonNull View view) {
    return (ItemLanguageRadioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_language_radio);
  }
}
