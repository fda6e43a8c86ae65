/*
 * Exposes the views of the podcast detail header. These are buttons to add a favorite and play
 * all, texts for the category, count, title and play-all label, a card, two images, and a
 * ReadMoreTextView description. inflate builds the layout and passes its root to bind. bind checks
 * ten ids in a fixed order and throws NullPointerException naming the first one missing. A binding
 * is built only when all ten are found.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.cynetra.baseproject.R;

public final class LayoutTitlePodcastDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddFavorite;

  @NonNull
  public final Button btnPlayAll;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView countPodcast;

  @NonNull
  public final CardView cv;

  /**
   * Typed as ReadMoreTextView, so the view with this id must be that class, or the assignment in
   * bind fails with ClassCastException.
   */
  @NonNull
  public final ReadMoreTextView description;

  @NonNull
  public final ImageView ic;

  @NonNull
  public final ImageView icPlayAll;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtPlayAll;

  /**
   * Private, so bind is the only way to build an instance, and all eleven views are known to be
   * non-null.
   */
  private LayoutTitlePodcastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddFavorite, @NonNull Button btnPlayAll, @NonNull TextView category,
      @NonNull TextView countPodcast, @NonNull CardView cv,
      @NonNull ReadMoreTextView description, @NonNull ImageView ic, @NonNull ImageView icPlayAll,
      @NonNull TextView title, @NonNull TextView txtPlayAll) {
    this.rootView = rootView;
    this.btnAddFavorite = btnAddFavorite;
    this.btnPlayAll = btnPlayAll;
    this.category = category;
    this.countPodcast = countPodcast;
    this.cv = cv;
    this.description = description;
    this.ic = ic;
    this.icPlayAll = icPlayAll;
    this.title = title;
    this.txtPlayAll = txtPlayAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitlePodcastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitlePodcastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; the view is added below on
    // request, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_title_podcast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitlePodcastDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in this order; if both cv and title are missing, the message names cv because it
    // is checked first.
    missingId: {
      id = R.id.btn_add_favorite;
      Button btnAddFavorite = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFavorite == null) {
        break missingId;
      }

      id = R.id.btn_play_all;
      Button btnPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (btnPlayAll == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.count_podcast;
      TextView countPodcast = ViewBindings.findChildViewById(rootView, id);
      if (countPodcast == null) {
        break missingId;
      }

      id = R.id.cv;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.description;
      // The generic lookup casts to the declared local type, so a wrong view class fails here
      // rather than returning null.
      ReadMoreTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.ic_play_all;
      ImageView icPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (icPlayAll == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_play_all;
      TextView txtPlayAll = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayAll == null) {
        break missingId;
      }

      // The root cast is the last step, so missing children are reported before a wrong root type
      // would be.
      return new LayoutTitlePodcastDetailBinding((ConstraintLayout) rootView, btnAddFavorite,
          btnPlayAll, category, countPodcast, cv, description, ic, icPlayAll, title, txtPlayAll);
    }
    // Only reached after a break; getResourceName turns the failing numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
