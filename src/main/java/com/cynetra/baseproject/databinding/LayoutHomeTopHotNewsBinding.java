/*
 * Gives typed access to the title, content and image views of the layout_home_top_hot_news layout,
 * whose root is a LinearLayout. inflate builds the view tree and always delegates to bind. bind
 * checks content, image and title in that order and stops with a NullPointerException that names
 * the first id it cannot find.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutHomeTopHotNewsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * Every public field is assigned once in the private constructor, which only bind calls, and
   * never changes afterwards.
   */
  @NonNull
  public final android.widget.TextView content;

  @NonNull
  public final android.widget.ImageView image;

  @NonNull
  public final android.widget.TextView title;

  private LayoutHomeTopHotNewsBinding(@NonNull android.widget.LinearLayout rootView, android.widget.TextView content, android.widget.ImageView image, android.widget.TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopHotNewsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same result as
    // attaching during inflation. It requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_top_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopHotNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The search order decides which id is reported: if both image and title are absent, only
      // image appears in the message.
      id = R.id.content;
      android.widget.TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.image;
      android.widget.ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view. The root must be a LinearLayout for this
      // cast to succeed.
      return new LayoutHomeTopHotNewsBinding((android.widget.LinearLayout) rootView, content, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
