/*
 * View binding for layout_content_main that holds the root ConstraintLayout plus six child
 * handles: a bottom navigation view, a menu icon, a fragment container and three included layouts,
 * each wrapped in its own binding. inflate creates the tree and defers to bind, which looks up
 * each child by id in a fixed order and stops at the first one absent. The nested bindings are
 * built from the included roots, so callers reach those views through miniHotNews, playerMini and
 * toolbarMain.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.cynetra.baseproject.R;

public final class LayoutContentMainBinding implements ViewBinding {
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @NonNull
  public final com.google.android.material.bottomnavigation.BottomNavigationView bnv;

  @NonNull
  public final android.widget.ImageView menu;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutMiniHotNewsBinding miniHotNews;

  @NonNull
  public final androidx.fragment.app.FragmentContainerView navHostFragment;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutPlayerMiniBinding playerMini;

  @NonNull
  public final com.cynetra.baseproject.databinding.ToolbarMainBinding toolbarMain;

  private LayoutContentMainBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, com.google.android.material.bottomnavigation.BottomNavigationView bnv, android.widget.ImageView menu, com.cynetra.baseproject.databinding.LayoutMiniHotNewsBinding miniHotNews, androidx.fragment.app.FragmentContainerView navHostFragment, com.cynetra.baseproject.databinding.LayoutPlayerMiniBinding playerMini, com.cynetra.baseproject.databinding.ToolbarMainBinding toolbarMain) {
    this.rootView = rootView;
    this.bnv = bnv;
    this.menu = menu;
    this.miniHotNews = miniHotNews;
    this.navHostFragment = navHostFragment;
    this.playerMini = playerMini;
    this.toolbarMain = toolbarMain;
  }

  @Override
  @NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root gets layout params from parent without being added
    // twice; addView runs only on request.
    View root = inflater.inflate(R.layout.layout_content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContentMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being sought, so after a break it names the view that was absent.
    int id;
    // Labeled block: a missing view breaks out to the throw below; reaching the return means all
    // six were found.
    missingId: {
      id = R.id.bnv;
      com.google.android.material.bottomnavigation.BottomNavigationView bnv = ViewBindings.findChildViewById(rootView, id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.menu;
      android.widget.ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.mini_hot_news;
      View miniHotNewsView = ViewBindings.findChildViewById(rootView, id);
      if (miniHotNewsView == null) {
        break missingId;
      }
      // The included layout's root is handed to that layout's own bind, giving typed access to its
      // children.
      com.cynetra.baseproject.databinding.LayoutMiniHotNewsBinding miniHotNews = com.cynetra.baseproject.databinding.LayoutMiniHotNewsBinding.bind(miniHotNewsView);

      id = R.id.nav_host_fragment;
      androidx.fragment.app.FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.player_mini;
      View playerMiniView = ViewBindings.findChildViewById(rootView, id);
      if (playerMiniView == null) {
        break missingId;
      }
      com.cynetra.baseproject.databinding.LayoutPlayerMiniBinding playerMini = com.cynetra.baseproject.databinding.LayoutPlayerMiniBinding.bind(playerMiniView);

      id = R.id.toolbar_main;
      View toolbarMainView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarMainView == null) {
        break missingId;
      }
      com.cynetra.baseproject.databinding.ToolbarMainBinding toolbarMain = com.cynetra.baseproject.databinding.ToolbarMainBinding.bind(toolbarMainView);

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's root is
      // another type.
      return new LayoutContentMainBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, bnv, menu, miniHotNews, navHostFragment, playerMini, toolbarMain);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing menu gives a name ending in id/menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
