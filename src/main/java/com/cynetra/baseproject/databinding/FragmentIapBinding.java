/*
 * Holds final references to the views of the fragment_iap layout, together with static factories
 * that create the binding. The inflate overloads build a new view tree from that layout, while
 * bind wraps a tree that was already inflated from it. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly. A
 * concrete subclass resolves every view and hands them all to the protected constructor, after
 * which the references never change.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.cynetra.baseproject.R;
import com.cynetra.baseproject.ui.component.main.fragment.iap.BoxView;

public abstract class FragmentIapBinding extends ViewDataBinding {

  @NonNull
  public final BoxView boxView;

  @NonNull
  public final ConstraintLayout ctMonthly;

  @NonNull
  public final CardView ctl1;

  @NonNull
  public final ImageView imgBgToolbar;

  @NonNull
  public final ImageView imgCloseIap;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivLogoIap;

  @NonNull
  public final ConstraintLayout layoutToolbar;

  @NonNull
  public final LinearLayout lnByTerms;

  @NonNull
  public final ShapeableImageView shine1;

  @NonNull
  public final LinearLayout subCancel;

  @NonNull
  public final TextView textPriceMonthly;

  @NonNull
  public final TextView textPriceWeekly;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvBilled;

  @NonNull
  public final TextView tvBySub;

  @NonNull
  public final TextView tvContinue;

  @NonNull
  public final TextView tvHearYou;

  @NonNull
  public final TextView tvRestore;

  @NonNull
  public final TextView tvTerms;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow case-sensitive name order, which is why ctMonthly comes before ctl1, not
   * the order of the layout. Many share a type, such as ImageView or TextView, so a subclass that
   * swaps two of them still compiles but wires the wrong views.
   */
  protected FragmentIapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoxView boxView, ConstraintLayout ctMonthly, CardView ctl1, ImageView imgBgToolbar,
      ImageView imgCloseIap, ImageView ivBlur, ImageView ivLogoIap, ConstraintLayout layoutToolbar,
      LinearLayout lnByTerms, ShapeableImageView shine1, LinearLayout subCancel,
      TextView textPriceMonthly, TextView textPriceWeekly, TextView textView2, TextView tvBilled,
      TextView tvBySub, TextView tvContinue, TextView tvHearYou, TextView tvRestore,
      TextView tvTerms, TextView tvTitle) {
    // _localFieldCount is the number of observable slots the subclass will watch. It is 0 for a
    // binding that observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.boxView = boxView;
    this.ctMonthly = ctMonthly;
    this.ctl1 = ctl1;
    this.imgBgToolbar = imgBgToolbar;
    this.imgCloseIap = imgCloseIap;
    this.ivBlur = ivBlur;
    this.ivLogoIap = ivLogoIap;
    this.layoutToolbar = layoutToolbar;
    this.lnByTerms = lnByTerms;
    this.shine1 = shine1;
    this.subCancel = subCancel;
    this.textPriceMonthly = textPriceMonthly;
    this.textPriceWeekly = textPriceWeekly;
    this.textView2 = textView2;
    this.tvBilled = tvBilled;
    this.tvBySub = tvBySub;
    this.tvContinue = tvContinue;
    this.tvHearYou = tvHearYou;
    this.tvRestore = tvRestore;
    this.tvTerms = tvTerms;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component was set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_iap under root and returns the binding for the
    // new tree. When attachToRoot is true, the tree is also added to root.
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the returned root has no parent and the caller
    // must add it to a container.
    return ViewDataBinding.<FragmentIapBinding>inflateInternal(inflater, R.layout.fragment_iap, null, false, component);
  }

  public static FragmentIapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view. The cast holds only for a tree
    // inflated from fragment_iap.
    return (FragmentIapBinding)bind(component, view, R.layout.fragment_iap);
  }
}
