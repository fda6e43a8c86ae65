/*
 * View binding for a speed-option row: it holds the ConstraintLayout root, a check image and a
 * text view, with no variables and no rebind cycle. inflate always inflates without attaching,
 * adds the view to the parent only when asked, and then hands it to bind. bind looks up each
 * required child by id and throws if any is absent. getRoot returns the same root object that bind
 * received.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class ItemChangeSpeedBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.ImageView imgCheck;

  @NonNull
  public final android.widget.TextView text05x;

  /**
   * Private, so instances come only from bind, after both children have been found.
   */
  private ItemChangeSpeedBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.ImageView imgCheck, android.widget.TextView text05x) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.text05x = text05x;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeSpeedBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params; attachment happens
    // next. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_change_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The inflated root goes through the same id checks as an externally supplied view.
    return bind(root);
  }

  @NonNull
  public static ItemChangeSpeedBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the first view not found.
    int id;
    // Each break leaves the labeled block and falls through to the throw; only the success path
    // returns from inside.
    missingId: {
      id = R.id.img_check;
      // A null result means no descendant of the root has this id.
      android.widget.ImageView imgCheck = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck == null) {
        break missingId;
      }

      // Looked up only after img_check has been found, so a missing text view reports text_0_5x.
      id = R.id.text_0_5x;
      android.widget.TextView text05x = ViewBindings.findChildViewById(rootView, id);
      if (text05x == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new ItemChangeSpeedBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, imgCheck, text05x);
    }
    // For example, if img_check is absent, id still equals R.id.img_check, and the resource name
    // returned ends in id/img_check.
    String missingId = rootView.getResources().getResourceName(id);
    // The view is reported as missing through an exception; no partly filled binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
