/*
 * Holds typed references to the five views of the suggestion form layout: a back image, three text
 * inputs and a submit text. It also offers static factories that inflate that layout or attach to
 * a view already inflated from it. Both inflate overloads go through
 * ViewDataBinding.inflateInternal with the default binding component, and bind resolves the
 * binding by the layout's resource id. The final fields are set once, by the protected
 * constructor, from views a subclass has already located.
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

public abstract class FragmentSuggestBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.EditText nameSuggest;

  @NonNull
  public final android.widget.EditText noteSuggest;

  @NonNull
  public final android.widget.TextView submit;

  @NonNull
  public final android.widget.EditText urlSuggest;

  /**
   * Receives views that a subclass has already found. _localFieldCount is passed unchanged to
   * ViewDataBinding as the number of observable fields the subclass tracks.
   */
  protected FragmentSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.EditText nameSuggest,
      android.widget.EditText noteSuggest,
      android.widget.TextView submit,
      android.widget.EditText urlSuggest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.nameSuggest = nameSuggest;
    this.noteSuggest = noteSuggest;
    this.submit = submit;
    this.urlSuggest = urlSuggest;
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the parent for layout params, and attachToRoot decides whether the inflated
    // tree is added to it; the binding is returned either way.
    return ViewDataBinding.<FragmentSuggestBinding>inflateInternal(inflater, R.layout.fragment_suggest, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root view has no parent when this returns.
    return inflate(inflater, null, false);
  }

  public static FragmentSuggestBinding bind(@NonNull View view) {
    // The cast assumes the data binding library returns this type for fragment_suggest, so the
    // view should be the root of a tree inflated from that layout.
    return (FragmentSuggestBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_suggest);
  }
}
