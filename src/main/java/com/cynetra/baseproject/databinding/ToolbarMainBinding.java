/*
 * Binds the toolbar layout's views to typed fields. The inflate overloads build the view tree and
 * pass its root to bind, which looks up each required child and returns a holder of final fields,
 * or throws if any child is absent. Callers then reach the views through the public fields and
 * getRoot.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetra.baseproject.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarMainBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CircleImageView icCountry;

  public final ImageView ivPremium;

  public final SearchView searchView;

  public final View searchViewClick;

  /**
   * Holds the same object as rootView, because the layout's root is itself the toolbar container.
   */
  public final ConstraintLayout toolbarMain;

  private ToolbarMainBinding(ConstraintLayout rootView, CircleImageView icCountry,
      ImageView ivPremium, SearchView searchView, View searchViewClick,
      ConstraintLayout toolbarMain) {
    this.rootView = rootView;
    this.icCountry = icCountry;
    this.ivPremium = ivPremium;
    this.searchView = searchView;
    this.searchViewClick = searchViewClick;
    this.toolbarMain = toolbarMain;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ToolbarMainBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  public static ToolbarMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and bind
    // needs that root; attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ToolbarMainBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the lookup that failed. For example, if
    // search_view is absent, the throw below names that id and the later lookup of
    // search_view_click never runs.
    missingId: {
      id = R.id.ic_country;
      CircleImageView icCountry = ViewBindings.findChildViewById(rootView, id);
      if (icCountry == null) {
        break missingId;
      }

      id = R.id.ivPremium;
      ImageView ivPremium = ViewBindings.findChildViewById(rootView, id);
      if (ivPremium == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.search_view_click;
      View searchViewClick = ViewBindings.findChildViewById(rootView, id);
      if (searchViewClick == null) {
        break missingId;
      }

      ConstraintLayout toolbarMain = (ConstraintLayout) rootView;

      return new ToolbarMainBinding((ConstraintLayout) rootView, icCountry, ivPremium, searchView,
          searchViewClick, toolbarMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
