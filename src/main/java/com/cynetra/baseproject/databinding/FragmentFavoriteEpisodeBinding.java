/*
 * Gives typed access to seven views of the fragment_favorite_episode layout, including a
 * RecyclerView and a LinearLayout with its own icon and text. Instances come from the static
 * inflate methods, which build the tree, or from bind, which wraps an existing one. Both pass the
 * default binding component, and FragmentFavoriteEpisodeBindingImpl supplies the field values.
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

public abstract class FragmentFavoriteEpisodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.ImageView icNoItem;

  @NonNull
  public final android.widget.LinearLayout noItem;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcv;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView titleNoItem;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolbar;

  /**
   * Each argument lands in the field of the same name. The subclass passes them in slot order 1 to
   * 7, so reordering the parameters here needs the same change there.
   */
  protected FragmentFavoriteEpisodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.ImageView icNoItem,
      android.widget.LinearLayout noItem,
      androidx.recyclerview.widget.RecyclerView rcv,
      android.widget.TextView title,
      android.widget.TextView titleNoItem,
      androidx.constraintlayout.widget.ConstraintLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.icNoItem = icNoItem;
    this.noItem = noItem;
    this.rcv = rcv;
    this.title = title;
    this.titleNoItem = titleNoItem;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavoriteEpisodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.fragment_favorite_episode through inflateInternal with the given parent
    // and attach flag.
    return ViewDataBinding.<FragmentFavoriteEpisodeBinding>inflateInternal(inflater, R.layout.fragment_favorite_episode, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoriteEpisodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentFavoriteEpisodeBinding bind(@NonNull View view) {
    // Returns the binding for an existing fragment_favorite_episode root. The result is not
    // annotated non-null.
    return (FragmentFavoriteEpisodeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_favorite_episode);
  }
}
