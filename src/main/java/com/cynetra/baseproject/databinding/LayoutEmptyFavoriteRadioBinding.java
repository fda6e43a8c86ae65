/*
 * View binding for layout_empty_favorite_radio, whose LinearLayout root includes two other
 * layouts, each exposed through its own binding. bind finds the two included roots by id and
 * passes each to the matching class's bind, so the nested bindings give typed access to the
 * included views. A missing included root ends the lookup with a NullPointerException naming its
 * id.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutEmptyFavoriteRadioBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutEmptyFavoriteBinding layoutEmpty;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding layoutForYou;

  private LayoutEmptyFavoriteRadioBinding(@NonNull android.widget.LinearLayout rootView, com.cynetra.baseproject.databinding.LayoutEmptyFavoriteBinding layoutEmpty, com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding layoutForYou) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutForYou = layoutForYou;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFavoriteRadioBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps layout params from parent and leaves the add to the branch below.
    View root = inflater.inflate(R.layout.layout_empty_favorite_radio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFavoriteRadioBinding bind(@NonNull View rootView) {
    int id;
    // A missing included root breaks out with id still naming it, and the message below reports
    // that name.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyView == null) {
        break missingId;
      }
      // LayoutEmptyFavoriteBinding.bind runs its own five lookups here, so a view missing inside
      // the included layout throws from there, before layout_for_you is even sought.
      com.cynetra.baseproject.databinding.LayoutEmptyFavoriteBinding layoutEmpty = com.cynetra.baseproject.databinding.LayoutEmptyFavoriteBinding.bind(layoutEmptyView);

      id = R.id.layout_for_you;
      View layoutForYouView = ViewBindings.findChildViewById(rootView, id);
      if (layoutForYouView == null) {
        break missingId;
      }
      com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding layoutForYou = com.cynetra.baseproject.databinding.LayoutRcvVerticalBinding.bind(layoutForYouView);

      // Reached only when both included roots exist; the root must be a LinearLayout or the cast
      // throws.
      return new LayoutEmptyFavoriteRadioBinding((android.widget.LinearLayout) rootView, layoutEmpty, layoutForYou);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
