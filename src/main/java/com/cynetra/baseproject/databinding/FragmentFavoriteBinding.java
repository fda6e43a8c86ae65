/*
 * Holds the two views of the fragment_favorite layout, a TabLayout and a ViewPager2. Static
 * inflate and bind factories reach them through ViewDataBinding with the default binding
 * component, and FragmentFavoriteBindingImpl fills both fields in its constructor.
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

public abstract class FragmentFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * The fields are final and set only here, so a binding always refers to the views of the tree it
   * was made from.
   */
  protected FragmentFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.tabs.TabLayout tab,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_favorite under the optional root, attaching it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentFavoriteBinding>inflateInternal(inflater, R.layout.fragment_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  public static FragmentFavoriteBinding bind(@NonNull View view) {
    // view must be a fragment_favorite root. The base bind returns ViewDataBinding, hence the
    // cast.
    return (FragmentFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite);
  }
}
