/*
 * Exposes the views of the fragment_detail_hot_news layout as final fields and offers static
 * factories for the binding. inflate builds a new view tree from the layout, and bind wraps a tree
 * that already exists. Both go through ViewDataBinding with the default binding component.
 * FragmentDetailHotNewsBindingImpl fills every field once, from its constructor, so the fields
 * never change for the life of a binding.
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

public abstract class FragmentDetailHotNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.ImageView ivPremium;

  @NonNull
  public final android.widget.TextView link;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.TextView source;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView titleToolbar;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  /**
   * Only a subclass calls this. Each view argument is stored in the field of the same name, so the
   * argument order must match the order the subclass unpacks from its bindings array.
   * _localFieldCount tells the base class how many observable objects to watch.
   */
  protected FragmentDetailHotNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.TextView content,
      android.widget.TextView description,
      android.widget.ImageView image,
      android.widget.ImageView ivPremium,
      android.widget.TextView link,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.TextView source,
      android.widget.TextView title,
      android.widget.TextView titleToolbar,
      androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.content = content;
    this.description = description;
    this.image = image;
    this.ivPremium = ivPremium;
    this.link = link;
    this.rcv = rcv;
    this.source = source;
    this.title = title;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentDetailHotNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_detail_hot_news. root only supplies layout parameters unless
    // attachToRoot is true, in which case the new tree is also added to it.
    return ViewDataBinding.<FragmentDetailHotNewsBinding>inflateInternal(inflater, R.layout.fragment_detail_hot_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned tree is detached and the caller must place
    // binding.getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static FragmentDetailHotNewsBinding bind(@NonNull View view) {
    // view must be the root of a fragment_detail_hot_news tree. The base bind returns
    // ViewDataBinding, hence the cast, and the result is not marked non-null.
    return (FragmentDetailHotNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_detail_hot_news);
  }
}
