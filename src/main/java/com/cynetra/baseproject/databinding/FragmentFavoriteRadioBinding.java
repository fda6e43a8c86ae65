/*
 * Exposes the fragment_favorite_radio layout as two bindings of included layouts, one of type
 * LayoutEmptyFavoriteRadioBinding and one of type LayoutFavoriteRadioBinding. The static inflate
 * and bind methods reach the layout through ViewDataBinding with the default component, and
 * FragmentFavoriteRadioBindingImpl creates both child bindings before this constructor stores
 * them.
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

public abstract class FragmentFavoriteRadioBinding extends ViewDataBinding {
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutEmptyFavoriteRadioBinding layoutEmptyRadio;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutFavoriteRadioBinding layoutFavoriteRadio;

  /**
   * Both child bindings are stored as received and are final, so they belong to this tree for its
   * whole life.
   */
  protected FragmentFavoriteRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cynetra.baseproject.databinding.LayoutEmptyFavoriteRadioBinding layoutEmptyRadio,
      com.cynetra.baseproject.databinding.LayoutFavoriteRadioBinding layoutFavoriteRadio) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutEmptyRadio = layoutEmptyRadio;
    this.layoutFavoriteRadio = layoutFavoriteRadio;
  }

  @NonNull
  public static FragmentFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_favorite_radio with the given parent and attach flag.
    return ViewDataBinding.<FragmentFavoriteRadioBinding>inflateInternal(inflater, R.layout.fragment_favorite_radio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent and no attachment, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static FragmentFavoriteRadioBinding bind(@NonNull View view) {
    // Needs a fragment_favorite_radio root view, and the cast narrows the ViewDataBinding the base
    // bind returns.
    return (FragmentFavoriteRadioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite_radio);
  }
}
