/*
 * Binds the layout_player_mini layout, whose root is a ConstraintLayout, exposing two TextViews
 * and two ImageViews by id. inflate creates the tree and passes it to bind. bind resolves
 * description, ic, play_pause and title in that order; the first id it cannot find ends the block
 * and is reported in a NullPointerException.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutPlayerMiniBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final android.widget.TextView description;

  /**
   * Looked up by the id ic as it stands.
   */
  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.ImageView playPause;

  @NonNull
  public final android.widget.TextView title;

  private LayoutPlayerMiniBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, android.widget.TextView description, android.widget.ImageView ic, android.widget.ImageView playPause, android.widget.TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.ic = ic;
    this.playPause = playPause;
    this.title = title;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPlayerMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPlayerMiniBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The view is built unattached and then added only on request, so calling with attachToParent
    // true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_player_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPlayerMiniBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The labelled block acts as an early exit. id keeps the value of the lookup in progress, so
      // the error names exactly the view that returned null.
      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic;
      // findChildViewById only searches the views under the root, so a root that is itself given
      // one of these ids does not count as that view.
      android.widget.ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.play_pause;
      android.widget.ImageView playPause = ViewBindings.findChildViewById(rootView, id);
      if (playPause == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all four views exist. The root must be a ConstraintLayout, or this cast
      // throws ClassCastException.
      return new LayoutPlayerMiniBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, description, ic, playPause, title);
    }
    // Converts the failed id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
