/*
 * View binding for layout_empty_favorite: a LinearLayout root with four text views and one image
 * view, each exposed as a final field. inflate builds the tree and hands it to bind, which finds
 * the five children by id in turn and throws on the first one missing, so a returned binding has
 * no null field.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutEmptyFavoriteBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView discover;

  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView search;

  @NonNull
  public final android.widget.TextView title;

  private LayoutEmptyFavoriteBinding(@NonNull android.widget.LinearLayout rootView, android.widget.TextView description, android.widget.TextView discover, android.widget.ImageView ic, android.widget.TextView search, android.widget.TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.discover = discover;
    this.ic = ic;
    this.search = search;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root's layout params come from parent; it is added
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyFavoriteBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup so the throw below reports whichever id failed; for example,
    // if discover is absent, id still equals R.id.discover when the block exits.
    int id;
    missingId: {
      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.discover;
      android.widget.TextView discover = ViewBindings.findChildViewById(rootView, id);
      if (discover == null) {
        break missingId;
      }

      id = R.id.ic;
      android.widget.ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.search;
      android.widget.TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutEmptyFavoriteBinding((android.widget.LinearLayout) rootView, description, discover, ic, search, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown in place of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
