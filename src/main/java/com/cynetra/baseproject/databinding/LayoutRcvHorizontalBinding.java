/*
 * Declares the data-binding type for layout_rcv_horizontal, exposing loading and reload include
 * bindings, a RecyclerView named rcv, and title and more labels. inflate and bind delegate to
 * ViewDataBinding using the default DataBindingComponent. Both return the
 * LayoutRcvHorizontalBindingImpl built for this layout.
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

public abstract class LayoutRcvHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading;

  /**
   * Wraps the included reload view. It stays null if the Impl found no view with id layout_reload.
   */
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload;

  @NonNull
  public final android.widget.TextView more;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Only subclasses call this constructor, passing views already resolved from the mapped array.
   */
  protected LayoutRcvHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading,
      com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload,
      android.widget.TextView more,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.more = more;
    this.rcv = rcv;
    this.title = title;
  }

  @NonNull
  public static LayoutRcvHorizontalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal performs both the inflation and the lookup of the binding, and attaches to
    // root only when attachToRoot is true.
    return ViewDataBinding.<LayoutRcvHorizontalBinding>inflateInternal(inflater, R.layout.layout_rcv_horizontal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutRcvHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload leaves the view detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  public static LayoutRcvHorizontalBinding bind(@NonNull View view) {
    // Resolves the binding for an already inflated view of this layout and casts it.
    return (LayoutRcvHorizontalBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_rcv_horizontal);
  }
}
