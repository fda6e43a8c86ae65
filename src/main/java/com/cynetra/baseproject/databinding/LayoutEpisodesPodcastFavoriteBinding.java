/*
 * View binding for layout_episodes_podcast_favorite: a FrameLayout root with two text views and an
 * image view as final fields. bind finds the three children by id in the order description, ic,
 * title and throws on the first one absent, so every field of a returned binding is set.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutEpisodesPodcastFavoriteBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView ic;

  @NonNull
  public final android.widget.TextView title;

  private LayoutEpisodesPodcastFavoriteBinding(@NonNull android.widget.FrameLayout rootView, android.widget.TextView description, android.widget.ImageView ic, android.widget.TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.ic = ic;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEpisodesPodcastFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEpisodesPodcastFavoriteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attachToRoot is false; the view joins parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_episodes_podcast_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEpisodesPodcastFavoriteBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup; if ic is missing, id equals R.id.ic when the block is
    // left and the message names it.
    int id;
    missingId: {
      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic;
      android.widget.ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutEpisodesPodcastFavoriteBinding((android.widget.FrameLayout) rootView, description, ic, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
