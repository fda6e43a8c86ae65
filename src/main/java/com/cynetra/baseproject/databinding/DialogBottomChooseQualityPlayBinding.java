/*
 * Gives typed access to the views of the dialog_bottom_choose_quality_play layout, whose root is a
 * ConstraintLayout. Both inflate overloads end in bind, and bind can also be called on a root
 * inflated elsewhere. bind looks up each required child by id and wraps the three quality-button
 * children in their own nested binding types. It throws before construction if any child is
 * absent, so every returned instance has all fields filled. The fields are final and set once in
 * the private constructor.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetra.baseproject.R;

public final class DialogBottomChooseQualityPlayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Nested binding built from the child with id btn_quality_high, not the raw view; the normal and
   * pro fields below follow the same pattern.
   */
  @NonNull
  public final LayoutBtnQualityHighBinding btnQualityHigh;

  @NonNull
  public final LayoutBtnQualityNormalBinding btnQualityNormal;

  @NonNull
  public final LayoutBtnQualityProBinding btnQualityPro;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView txtTitle;

  private DialogBottomChooseQualityPlayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull LayoutBtnQualityHighBinding btnQualityHigh,
      @NonNull LayoutBtnQualityNormalBinding btnQualityNormal,
      @NonNull LayoutBtnQualityProBinding btnQualityPro, @NonNull View line1,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnQualityHigh = btnQualityHigh;
    this.btnQualityNormal = btnQualityNormal;
    this.btnQualityPro = btnQualityPro;
    this.line1 = line1;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChooseQualityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChooseQualityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root by hand. The parent is still passed so the
    // inflater can build layout parameters for it. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_bottom_choose_quality_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomChooseQualityPlayBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the message names the first
      // one, btn_close here.
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_quality_high;
      View btnQualityHigh = ViewBindings.findChildViewById(rootView, id);
      if (btnQualityHigh == null) {
        break missingId;
      }
      // If this nested bind throws, its exception leaves the method before the remaining ids are
      // looked up.
      LayoutBtnQualityHighBinding binding_btnQualityHigh = LayoutBtnQualityHighBinding.bind(btnQualityHigh);

      id = R.id.btn_quality_normal;
      View btnQualityNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnQualityNormal == null) {
        break missingId;
      }
      LayoutBtnQualityNormalBinding binding_btnQualityNormal = LayoutBtnQualityNormalBinding.bind(btnQualityNormal);

      id = R.id.btn_quality_pro;
      View btnQualityPro = ViewBindings.findChildViewById(rootView, id);
      if (btnQualityPro == null) {
        break missingId;
      }
      LayoutBtnQualityProBinding binding_btnQualityPro = LayoutBtnQualityProBinding.bind(btnQualityPro);

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast happens only after every child is found; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogBottomChooseQualityPlayBinding((ConstraintLayout) rootView, btnClose,
          binding_btnQualityHigh, binding_btnQualityNormal, binding_btnQualityPro, line1, txtTitle);
    }
    // Turns the numeric id of the missing view back into its resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
