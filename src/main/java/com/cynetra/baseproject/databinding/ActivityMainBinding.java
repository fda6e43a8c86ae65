/*
 * Typed access to activity_main: a drawer layout plus the bindings of two included layouts, main
 * content and left menu. The includes are exposed as their own binding objects rather than as
 * views. Static inflate and bind use the library's default component, and ActivityMainBindingImpl
 * fills the fields.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cynetra.baseproject.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutContentMainBinding contentMain;

  @NonNull
  public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;

  @NonNull
  public final com.cynetra.baseproject.databinding.LayoutLeftMenuBinding leftMenu;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.cynetra.baseproject.databinding.LayoutContentMainBinding contentMain,
      androidx.drawerlayout.widget.DrawerLayout drawerLayout,
      com.cynetra.baseproject.databinding.LayoutLeftMenuBinding leftMenu) {
    // The include bindings are built by the caller and only stored here; _localFieldCount tells
    // the library how many fields it observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.leftMenu = leftMenu;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates activity_main and returns its mapped binding, attaching the root to the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Works on a view already inflated from activity_main; the cast fails for a view from another
    // layout.
    return (ActivityMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_main);
  }
}
