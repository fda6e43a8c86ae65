/*
 * Typed access to the activity_choose_country layout: a done text, an ad frame, a list and a
 * title, held as final fields. The static inflate and bind methods go through the data-binding
 * library with its default component, and ActivityChooseCountryBindingImpl supplies the views.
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

public abstract class ActivityChooseCountryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView done;

  @NonNull
  public final android.widget.FrameLayout nativeAdContainer;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView title;

  /**
   * The views arrive already found and are only stored. _localFieldCount is the number of observed
   * fields the library should track.
   */
  protected ActivityChooseCountryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView done,
      android.widget.FrameLayout nativeAdContainer,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.done = done;
    this.nativeAdContainer = nativeAdContainer;
    this.rv = rv;
    this.title = title;
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the library maps to it, adding
    // the root to the parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityChooseCountryBinding>inflateInternal(inflater, R.layout.activity_choose_country, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseCountryBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ActivityChooseCountryBinding bind(@NonNull View view) {
    // Binds an already inflated view through the library's mapper. The cast holds only if the view
    // came from activity_choose_country.
    return (ActivityChooseCountryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_choose_country);
  }
}
