/*
 * Gives typed access to the four views of the fragment_favorite_radio_search layout: a
 * RecyclerView and a LinearLayout group with an image and a text view. Static inflate and bind
 * methods create or wrap the binding through ViewDataBinding with the default component, and
 * FragmentFavoriteRadioSearchBindingImpl supplies the views in its constructor.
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

public abstract class FragmentFavoriteRadioSearchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icNoItem;

  @NonNull
  public final android.widget.LinearLayout noItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.TextView titleNoItem;

  /**
   * Arguments are stored by position into the matching fields. The subclass passes slots 1 to 4 in
   * this same order, so the two must stay aligned.
   */
  protected FragmentFavoriteRadioSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icNoItem,
      android.widget.LinearLayout noItem,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.TextView titleNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNoItem = icNoItem;
    this.noItem = noItem;
    this.rcv = rcv;
    this.titleNoItem = titleNoItem;
  }

  @NonNull
  public static FragmentFavoriteRadioSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_favorite_radio_search, and attachToRoot decides whether root
    // receives the tree.
    return ViewDataBinding.<FragmentFavoriteRadioSearchBinding>inflateInternal(inflater, R.layout.fragment_favorite_radio_search, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteRadioSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is detached and root layout parameters come only from the layout
    // itself.
    return inflate(inflater, null, false);
  }

  public static FragmentFavoriteRadioSearchBinding bind(@NonNull View view) {
    // Returns the binding for an existing fragment_favorite_radio_search root. The result is not
    // marked non-null.
    return (FragmentFavoriteRadioSearchBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite_radio_search);
  }
}
