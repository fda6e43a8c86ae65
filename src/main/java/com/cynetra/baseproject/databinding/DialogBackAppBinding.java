/*
 * View-binding access to dialog_back_app, a LinearLayout holding an ad frame and back, exit and
 * title texts. It uses no data-binding variables and no rebind cycle. inflate always inflates
 * unattached and adds the root itself when asked. bind then looks up each required child by id and
 * fails with the missing id's resource name if any is absent.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class DialogBackAppBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final android.widget.TextView exit;

  @NonNull
  public final android.widget.TextView title;

  /**
   * Private, so instances come only from bind once all four children have been found.
   */
  private DialogBackAppBinding(@NonNull android.widget.LinearLayout rootView, android.widget.FrameLayout adContainer, android.widget.TextView back, android.widget.TextView exit, android.widget.TextView title) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.back = back;
    this.exit = exit;
    this.title = title;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBackAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBackAppBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind always receives the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dialog_back_app, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBackAppBinding bind(@NonNull View rootView) {
    // id always holds the id of the last lookup, so when the block is left early it names the view
    // that was missing.
    int id;
    // Any break leaves this labeled block and falls through to the exception. Only a complete set
    // of views reaches the return.
    missingId: {
      id = R.id.ad_container;
      android.widget.FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.back;
      android.widget.TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.exit;
      android.widget.TextView exit = ViewBindings.findChildViewById(rootView, id);
      if (exit == null) {
        break missingId;
      }

      id = R.id.title;
      android.widget.TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of any other type throws a ClassCastException
      // here.
      return new DialogBackAppBinding((android.widget.LinearLayout) rootView, adContainer, back, exit, title);
    }
    // getResourceName gives the full name of the missing id, for example package:id/exit when the
    // exit text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
