/*
 * Turns the layout_favorite_radio view tree into a typed object holding two nested
 * LayoutRcvVerticalBinding instances, favorite and recent, under a LinearLayout root. Both inflate
 * overloads build the views and pass the root to bind. bind looks up each child by id in a fixed
 * order, wraps it with LayoutRcvVerticalBinding.bind, and throws as soon as a required child is
 * absent.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutFavoriteRadioBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Wraps the child view with id favorite, so its inner views are reached through this nested
   * binding.
   */
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding favorite;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding recent;

  private LayoutFavoriteRadioBinding(@NonNull android.widget.LinearLayout rootView, com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding favorite, com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding recent) {
    this.rootView = rootView;
    this.favorite = favorite;
    this.recent = recent;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout params. The view is added by
    // hand just below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_favorite_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFavoriteRadioBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves id naming the
    // first absent child. For example, if favorite is found but recent is not, id holds
    // R.id.recent when the exception is built.
    missingId: {
      id = R.id.favorite;
      View favoriteView = ViewBindings.findChildViewById(rootView, id);
      if (favoriteView == null) {
        break missingId;
      }
      com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding favorite = com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding.bind(favoriteView);

      id = R.id.recent;
      View recentView = ViewBindings.findChildViewById(rootView, id);
      if (recentView == null) {
        break missingId;
      }
      com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding recent = com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding.bind(recentView);

      // Casting fails with ClassCastException if the root passed in is not a LinearLayout.
      return new LayoutFavoriteRadioBinding((android.widget.LinearLayout) rootView, favorite, recent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
