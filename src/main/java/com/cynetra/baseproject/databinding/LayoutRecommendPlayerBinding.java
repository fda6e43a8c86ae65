/*
 * Gives typed access to a layout with two list sections, "recently" and "recommend", each with a
 * title, a RecyclerView and its own loading and reload sub-bindings. The recommend section also
 * has a "more" text. inflate builds the view tree and passes its root to bind. bind looks up each
 * required child by id and wraps the nested layouts, then either returns a fully populated binding
 * or throws an exception naming the first missing id. The root must be a ConstraintLayout, and it
 * is also exposed as bottomSheet.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetra.baseproject.R;

public final class LayoutRecommendPlayerBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object that bind stores in bottomSheet.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind stores the root view itself here, so it and getRoot() refer to one
   * view.
   */
  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final LayoutLoadingBinding layoutLoadingRecently;

  @NonNull
  public final LayoutLoadingBinding layoutLoadingRecommend;

  @NonNull
  public final LayoutReloadBinding layoutReloadRecently;

  @NonNull
  public final LayoutReloadBinding layoutReloadRecommend;

  @NonNull
  public final TextView moreRecommend;

  @NonNull
  public final RecyclerView rcvRecently;

  @NonNull
  public final RecyclerView rcvRecommend;

  @NonNull
  public final TextView titleRecently;

  @NonNull
  public final TextView titleRecommend;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private LayoutRecommendPlayerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull LayoutLoadingBinding layoutLoadingRecently,
      @NonNull LayoutLoadingBinding layoutLoadingRecommend,
      @NonNull LayoutReloadBinding layoutReloadRecently,
      @NonNull LayoutReloadBinding layoutReloadRecommend, @NonNull TextView moreRecommend,
      @NonNull RecyclerView rcvRecently, @NonNull RecyclerView rcvRecommend,
      @NonNull TextView titleRecently, @NonNull TextView titleRecommend) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.layoutLoadingRecently = layoutLoadingRecently;
    this.layoutLoadingRecommend = layoutLoadingRecommend;
    this.layoutReloadRecently = layoutReloadRecently;
    this.layoutReloadRecommend = layoutReloadRecommend;
    this.moreRecommend = moreRecommend;
    this.rcvRecently = rcvRecently;
    this.rcvRecommend = rcvRecommend;
    this.titleRecently = titleRecently;
    this.titleRecommend = titleRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root view gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // while the add is done below; parent must be non-null when attachToParent is true, or addView
    // fails.
    View root = inflater.inflate(R.layout.layout_recommend_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendPlayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten before each lookup, so after a break it holds the id that failed; if
    // rcv_recently is absent, id equals R.id.rcv_recently and the message names it.
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with ClassCastException
      // instead of the missing-view exception.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.layout_loading_recently;
      View layoutLoadingRecently = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingRecently == null) {
        break missingId;
      }
      // The nested layout is bound at once, so its own required children are checked here, and a
      // missing one makes LayoutLoadingBinding.bind throw.
      LayoutLoadingBinding binding_layoutLoadingRecently = LayoutLoadingBinding.bind(layoutLoadingRecently);

      id = R.id.layout_loading_recommend;
      View layoutLoadingRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoadingRecommend == null) {
        break missingId;
      }
      LayoutLoadingBinding binding_layoutLoadingRecommend = LayoutLoadingBinding.bind(layoutLoadingRecommend);

      id = R.id.layout_reload_recently;
      View layoutReloadRecently = ViewBindings.findChildViewById(rootView, id);
      if (layoutReloadRecently == null) {
        break missingId;
      }
      LayoutReloadBinding binding_layoutReloadRecently = LayoutReloadBinding.bind(layoutReloadRecently);

      id = R.id.layout_reload_recommend;
      View layoutReloadRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutReloadRecommend == null) {
        break missingId;
      }
      // Same early check for the reload include; a reload layout missing its error text or button
      // throws from LayoutReloadBinding.bind.
      LayoutReloadBinding binding_layoutReloadRecommend = LayoutReloadBinding.bind(layoutReloadRecommend);

      id = R.id.more_recommend;
      TextView moreRecommend = ViewBindings.findChildViewById(rootView, id);
      if (moreRecommend == null) {
        break missingId;
      }

      id = R.id.rcv_recently;
      RecyclerView rcvRecently = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecently == null) {
        break missingId;
      }

      id = R.id.rcv_recommend;
      RecyclerView rcvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rcvRecommend == null) {
        break missingId;
      }

      id = R.id.title_recently;
      TextView titleRecently = ViewBindings.findChildViewById(rootView, id);
      if (titleRecently == null) {
        break missingId;
      }

      id = R.id.title_recommend;
      TextView titleRecommend = ViewBindings.findChildViewById(rootView, id);
      if (titleRecommend == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so no argument is null.
      return new LayoutRecommendPlayerBinding((ConstraintLayout) rootView, bottomSheet,
          binding_layoutLoadingRecently, binding_layoutLoadingRecommend,
          binding_layoutReloadRecently, binding_layoutReloadRecommend, moreRecommend, rcvRecently,
          rcvRecommend, titleRecently, titleRecommend);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
