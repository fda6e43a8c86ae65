/*
 * Typed access to activity_splash: a description text, an image, a progress bar and a title, held
 * as final fields. inflate and bind go through the data-binding library's default component, and
 * ActivitySplashBindingImpl passes the views to this constructor.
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

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.TextView title;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView description,
      android.widget.ImageView img,
      android.widget.ProgressBar progress,
      android.widget.TextView title) {
    // The parent handles the root and the observed-field count, and the four views are only
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.img = img;
    this.progress = progress;
    this.title = title;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates activity_splash through the library and returns the binding mapped to that layout,
    // attaching to root only if attachToRoot is set.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding bind(@NonNull View view) {
    // Binds an existing view through the library's mapper; the cast expects that view to come from
    // activity_splash.
    return (ActivitySplashBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_splash);
  }
}
