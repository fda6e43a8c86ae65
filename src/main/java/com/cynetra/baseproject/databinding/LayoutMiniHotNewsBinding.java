/*
 * Binds R.layout.layout_mini_hot_news, a ConstraintLayout root with two required ImageViews, close
 * and hotNews. inflate builds the tree without attaching it, adds it to parent when asked, and
 * then calls bind, which looks up both ids and constructs the binding only if both are found.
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

public final class LayoutMiniHotNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView hotNews;

  private LayoutMiniHotNewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView hotNews) {
    this.rootView = rootView;
    this.close = close;
    this.hotNews = hotNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniHotNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMiniHotNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_mini_hot_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMiniHotNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // close is looked up before hot_news, so if both are missing the exception names close.
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.hot_news;
      ImageView hotNews = ViewBindings.findChildViewById(rootView, id);
      if (hotNews == null) {
        break missingId;
      }

      return new LayoutMiniHotNewsBinding((ConstraintLayout) rootView, close, hotNews);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
