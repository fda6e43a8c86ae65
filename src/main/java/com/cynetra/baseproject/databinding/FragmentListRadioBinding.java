/*
 * Gives typed access to the fragment_list_radio layout: toolbar views, one list, and three nested
 * bindings for included layouts, two of which share the same loading type. Bindings come from
 * inflating that layout through the library's inflateInternal, or from binding a view already
 * inflated from it. A concrete subclass resolves each reference and passes it to the constructor.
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

public abstract class FragmentListRadioBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView ivPremium;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading;

  /**
   * A second, separate LayoutLoadingBinding instance, distinct from layoutLoading although it has
   * the same type.
   */
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoadingMore;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.ImageView search;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  /**
   * Stores references in parameter order; the two LayoutLoadingBinding parameters share a type, so
   * swapping them still compiles but crosses the fields.
   */
  protected FragmentListRadioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView ivPremium,
      com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading,
      com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoadingMore,
      com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.ImageView search,
      android.widget.TextView title,
      androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.ivPremium = ivPremium;
    this.layoutLoading = layoutLoading;
    this.layoutLoadingMore = layoutLoadingMore;
    this.layoutReload = layoutReload;
    this.rcv = rcv;
    this.search = search;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentListRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentListRadioBinding>inflateInternal(inflater, R.layout.fragment_list_radio, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the three-argument form with a null parent and false, so the root comes back unattached.
   */
  @NonNull
  public static FragmentListRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Casts the library's binding for a fragment_list_radio root view to this type.
   */
  public static FragmentListRadioBinding bind(@NonNull View view) {
    return (FragmentListRadioBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_list_radio);
  }
}
