/*
 * Exposes the five views of fragment_search_favorite as final fields: back and clear images, a
 * search field, a TabLayout and a ViewPager2. Instances come from inflate or bind. This class does
 * not link the tabs to the pager.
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

public abstract class FragmentSearchFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView clear;

  @NonNull
  public final android.widget.EditText search;

  /**
   * tab and vp are separate references; any TabLayout and ViewPager2 pairing is set up outside
   * this class.
   */
  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 vp;

  /**
   * The view arguments follow field order. back and clear share a type, so swapping them would
   * compile.
   */
  protected FragmentSearchFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView clear,
      android.widget.EditText search,
      com.google.android.material.tabs.TabLayout tab,
      androidx.viewpager2.widget.ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.clear = clear;
    this.search = search;
    this.tab = tab;
    this.vp = vp;
  }

  @NonNull
  public static FragmentSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot chooses between adding the tree to root and only taking layout parameters from
    // it.
    return ViewDataBinding.<FragmentSearchFavoriteBinding>inflateInternal(inflater, R.layout.fragment_search_favorite, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  public static FragmentSearchFavoriteBinding bind(@NonNull View view) {
    // The cast fails for a view not inflated from this layout.
    return (FragmentSearchFavoriteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_search_favorite);
  }
}
