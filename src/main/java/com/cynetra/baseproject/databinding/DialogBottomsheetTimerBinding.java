/*
 * Gives typed access to the nine child views of the dialog_bottomsheet_timer layout, including a
 * Material Slider, under a ConstraintLayout root. The inflate overloads inflate the layout and
 * pass the root to bind, and bind may also be called directly on an existing root. bind fetches
 * each child by id in a fixed order and throws with the name of the first missing id, so a
 * returned binding never holds a null field. No child is wrapped in a nested binding; each field
 * is the view itself.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.Slider;
import com.cynetra.baseproject.R;

public final class DialogBottomsheetTimerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDone;

  /**
   * A ConstraintLayout inside the root, found by id like the other children; it is separate from
   * rootView, which is what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout chooseTime;

  @NonNull
  public final Slider sliderTimer;

  @NonNull
  public final TextView txt1Min;

  @NonNull
  public final TextView txt60Min;

  @NonNull
  public final TextView txtCountDown;

  @NonNull
  public final TextView txtCurrentTime;

  @NonNull
  public final TextView txtTimer;

  private DialogBottomsheetTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDone, @NonNull ConstraintLayout chooseTime,
      @NonNull Slider sliderTimer, @NonNull TextView txt1Min, @NonNull TextView txt60Min,
      @NonNull TextView txtCountDown, @NonNull TextView txtCurrentTime,
      @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.chooseTime = chooseTime;
    this.sliderTimer = sliderTimer;
    this.txt1Min = txt1Min;
    this.txt60Min = txt60Min;
    this.txtCountDown = txtCountDown;
    this.txtCurrentTime = txtCurrentTime;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomsheetTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomsheetTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done by addView below only when requested,
    // and that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottomsheet_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomsheetTimerBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The first id whose view is absent decides the error message; later ids are not examined.
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_done;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.choose_time;
      ConstraintLayout chooseTime = ViewBindings.findChildViewById(rootView, id);
      if (chooseTime == null) {
        break missingId;
      }

      id = R.id.slider_timer;
      // findChildViewById is generic, so the type comes from this variable. A view of another type
      // under this id would fail with ClassCastException at this assignment.
      Slider sliderTimer = ViewBindings.findChildViewById(rootView, id);
      if (sliderTimer == null) {
        break missingId;
      }

      id = R.id.txt_1_min;
      TextView txt1Min = ViewBindings.findChildViewById(rootView, id);
      if (txt1Min == null) {
        break missingId;
      }

      id = R.id.txt_60_min;
      TextView txt60Min = ViewBindings.findChildViewById(rootView, id);
      if (txt60Min == null) {
        break missingId;
      }

      id = R.id.txt_count_down;
      TextView txtCountDown = ViewBindings.findChildViewById(rootView, id);
      if (txtCountDown == null) {
        break missingId;
      }

      id = R.id.txt_current_time;
      TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentTime == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtTimer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to ConstraintLayout here.
      return new DialogBottomsheetTimerBinding((ConstraintLayout) rootView, btnCancel, btnDone,
          chooseTime, sliderTimer, txt1Min, txt60Min, txtCountDown, txtCurrentTime, txtTimer);
    }
    // getResourceName maps the id back to its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
