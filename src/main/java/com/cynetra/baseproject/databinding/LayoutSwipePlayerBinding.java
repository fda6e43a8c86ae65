/*
 * Wraps the swipe player layout, whose only required child is the blur ImageView. inflate builds
 * the view tree, and bind finds blur by id or throws an exception naming it when it is absent.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetra.baseproject.R;

public final class LayoutSwipePlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root view to a ConstraintLayout to fill it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView blur;

  private LayoutSwipePlayerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView blur) {
    this.rootView = rootView;
    this.blur = blur;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater takes layout params from the parent without attaching; the add happens below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_swipe_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipePlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, id is always R.id.blur when the block is left early.
    missingId: {
      id = R.id.blur;
      ImageView blur = ViewBindings.findChildViewById(rootView, id);
      if (blur == null) {
        break missingId;
      }

      // Runs after blur is found, so a root of another type fails here with ClassCastException.
      return new LayoutSwipePlayerBinding((ConstraintLayout) rootView, blur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
