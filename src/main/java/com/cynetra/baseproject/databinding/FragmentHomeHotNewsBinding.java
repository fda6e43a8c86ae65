/*
 * Gives typed access to the fragment_home_hot_news layout. It holds plain views, such as a
 * toolbar, two titles, a scroll container and a list, plus four nested bindings for the included
 * loading, reload, horizontal list and top section layouts. Instances come from inflating that
 * layout through the library's inflateInternal, or from binding a view already inflated from it. A
 * concrete subclass resolves the references and passes them to the constructor.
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

public abstract class FragmentHomeHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final androidx.core.widget.NestedScrollView content;

  @NonNull
  public final android.widget.ImageView ivPremium;

  /**
   * This is a binding object for the included loading layout, not a view; the views inside it are
   * reached through its own fields.
   */
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvHorizontal2Binding news;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView titleHotNews;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  /**
   * Binding for the included top section; like layoutLoading, layoutReload and news, it wraps a
   * separate layout.
   */
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutHomeTopHotNewsBinding topHotNews;

  /**
   * Takes every reference in field order and only stores it; _localFieldCount goes to the base
   * class unchanged.
   */
  protected FragmentHomeHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      androidx.core.widget.NestedScrollView content,
      android.widget.ImageView ivPremium,
      com.cynetra.baseproject.databinding.LayoutLoadingBinding layoutLoading,
      com.cynetra.baseproject.databinding.LayoutReloadBinding layoutReload,
      com.cynetra.baseproject.databinding.LayoutRcvHorizontal2Binding news,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.TextView title,
      android.widget.TextView titleHotNews,
      androidx.constraintlayout.widget.ConstraintLayout toolbar,
      com.cynetra.baseproject.databinding.LayoutHomeTopHotNewsBinding topHotNews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.ivPremium = ivPremium;
    this.layoutLoading = layoutLoading;
    this.layoutReload = layoutReload;
    this.news = news;
    this.rcv = rcv;
    this.title = title;
    this.titleHotNews = titleHotNews;
    this.toolbar = toolbar;
    this.topHotNews = topHotNews;
  }

  @NonNull
  public static FragmentHomeHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentHomeHotNewsBinding>inflateInternal(inflater, R.layout.fragment_home_hot_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and false, so the root is returned unattached and the caller adds it.
   */
  @NonNull
  public static FragmentHomeHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Looks up or creates the binding for a view inflated from fragment_home_hot_news, using the
   * default component, and casts the result to this type.
   */
  public static FragmentHomeHotNewsBinding bind(@NonNull View view) {
    return (FragmentHomeHotNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_hot_news);
  }
}
