/*
 * Binds the layout_native_ads_favorite layout, whose root is a LinearLayout, to its app icon,
 * body, call-to-action button and headline views. The root itself is exposed a second time as
 * adNativeContainer. inflate builds the tree and calls bind. bind fetches the four children in a
 * fixed order, and reports the first absent one by resource name in a NullPointerException.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutNativeAdsFavoriteBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView adAppIcon;

  @NonNull
  public final android.widget.TextView adBody;

  @NonNull
  public final android.widget.Button adCallToAction;

  @NonNull
  public final android.widget.TextView adHeadline;

  /**
   * The same LinearLayout as the root returned by getRoot(), not a separate child.
   */
  @NonNull
  public final android.widget.LinearLayout adNativeContainer;

  private LayoutNativeAdsFavoriteBinding(@NonNull android.widget.LinearLayout rootView, android.widget.ImageView adAppIcon, android.widget.TextView adBody, android.widget.Button adCallToAction, android.widget.TextView adHeadline, android.widget.LinearLayout adNativeContainer) {
    this.rootView = rootView;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adNativeContainer = adNativeContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNativeAdsFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNativeAdsFavoriteBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because the view is added to it with addView
    // instead of during inflation.
    View root = inflater.inflate(R.layout.layout_native_ads_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNativeAdsFavoriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, body, call to action, headline. Because id is reassigned before each
      // search, a break reports the first absent one: with the icon present and the body absent,
      // the message names ad_body.
      id = R.id.ad_app_icon;
      android.widget.ImageView adAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      android.widget.TextView adBody = ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      android.widget.Button adCallToAction = ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      android.widget.TextView adHeadline = ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      // The root is reused rather than searched for, since findChildViewById looks only below the
      // root. No null check is needed here.
      android.widget.LinearLayout adNativeContainer = (android.widget.LinearLayout) rootView;

      // Both this argument and adNativeContainer depend on the root being a LinearLayout. Any
      // other class throws ClassCastException at the earlier cast.
      return new LayoutNativeAdsFavoriteBinding((android.widget.LinearLayout) rootView, adAppIcon, adBody, adCallToAction, adHeadline, adNativeContainer);
    }
    // The name comes from the id of the failed lookup, so the exception names a single view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
