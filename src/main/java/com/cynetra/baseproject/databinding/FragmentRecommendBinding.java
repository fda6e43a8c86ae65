/*
 * Gives access to the three nested layouts of fragment_recommend through their own binding
 * objects: two horizontal list layouts and one vertical. Instances come from inflate or bind
 * through ViewDataBinding with the default component.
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

public abstract class FragmentRecommendBinding extends ViewDataBinding {
  /**
   * favorite and recent share the type LayoutRcvHorizontalBinding, so their views are reached
   * through these objects.
   */
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding favorite;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding recent;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding recommend;

  /**
   * favorite and recent share a type, so swapping them in a call would compile and bind the wrong
   * section.
   */
  protected FragmentRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding favorite,
      com.cynetra.baseproject.databinding.LayoutRcvHorizontalBinding recent,
      com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding recommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favorite = favorite;
    this.recent = recent;
    this.recommend = recommend;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentRecommendBinding>inflateInternal(inflater, R.layout.fragment_recommend, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static FragmentRecommendBinding bind(@NonNull View view) {
    // The cast fails if view was not inflated from fragment_recommend.
    return (FragmentRecommendBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_recommend);
  }
}
