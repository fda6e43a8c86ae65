/*
 * Wraps the view tree of R.layout.layout_left_menu in one object whose public final fields hold
 * its 46 named child views, typed as ConstraintLayout, ImageView, TextView or
 * TransformationLayout. Both inflate overloads build the tree with LayoutInflater and pass its
 * root to bind, the only caller of the private constructor. bind looks up each id in a fixed order
 * and throws on the first one it cannot find, so a binding it returns has no null field. The root
 * passed to bind must be a ConstraintLayout for its cast to succeed, and getRoot hands that same
 * root back to callers.
 */
package com.cynetra.baseproject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cynetra.baseproject.R;
import com.skydoves.transformationlayout.TransformationLayout;

public final class LayoutLeftMenuBinding implements ViewBinding {
  /**
   * Top of the bound tree, the same View passed to bind, cast to ConstraintLayout; it is kept
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once, in the constructor, from a lookup in bind that has
   * already been checked for null; alarm comes from R.id.alarm.
   */
  @NonNull
  public final ConstraintLayout alarm;

  @NonNull
  public final ConstraintLayout ctLanguage;

  /**
   * Field names are the ids turned into camelCase, so des_region becomes desRegion and
   * header_left_menu becomes headerLeftMenu; ids already in camelCase, such as ctLanguage, keep
   * their spelling.
   */
  @NonNull
  public final TextView desRegion;

  @NonNull
  public final ConstraintLayout headerLeftMenu;

  /**
   * Bound from R.id.ic, which bind looks up before every ic_ id, so if both ic and ic_alarm are
   * absent the exception names ic.
   */
  @NonNull
  public final ImageView ic;

  /**
   * icAlarm through icVersion are ImageViews bound from the matching ic_ ids, such as ic_alarm and
   * ic_version.
   */
  @NonNull
  public final ImageView icAlarm;

  @NonNull
  public final ImageView icLanguage;

  @NonNull
  public final ImageView icMoreApp;

  @NonNull
  public final ImageView icRate;

  @NonNull
  public final ImageView icRecord;

  @NonNull
  public final ImageView icRegion;

  @NonNull
  public final ImageView icRemoveAds;

  @NonNull
  public final ImageView icShareApp;

  @NonNull
  public final ImageView icSuggest;

  @NonNull
  public final ImageView icTheme;

  @NonNull
  public final ImageView icTimer;

  @NonNull
  public final ImageView icVersion;

  /**
   * Bound from R.id.ivClose, whose resource name is camelCase like ctLanguage and tvLanguage,
   * unlike the snake_case ids around it.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * moreApp through timer are ConstraintLayouts bound from more_app, rate, record, region,
   * remove_ads, share_app, suggest, theme and timer.
   */
  @NonNull
  public final ConstraintLayout moreApp;

  @NonNull
  public final ConstraintLayout rate;

  @NonNull
  public final ConstraintLayout record;

  @NonNull
  public final ConstraintLayout region;

  @NonNull
  public final ConstraintLayout removeAds;

  @NonNull
  public final ConstraintLayout shareApp;

  @NonNull
  public final ConstraintLayout suggest;

  @NonNull
  public final ConstraintLayout theme;

  @NonNull
  public final ConstraintLayout timer;

  /**
   * TextView bound from R.id.title; the twelve titleX fields after it are TextViews bound from ids
   * with the title_ prefix.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleAlarm;

  @NonNull
  public final TextView titleMoreApp;

  @NonNull
  public final TextView titleRate;

  @NonNull
  public final TextView titleRecord;

  @NonNull
  public final TextView titleRegion;

  @NonNull
  public final TextView titleRemoveAds;

  @NonNull
  public final TextView titleShareApp;

  @NonNull
  public final TextView titleSuggest;

  @NonNull
  public final TextView titleTheme;

  @NonNull
  public final TextView titleTimer;

  @NonNull
  public final TextView titleVersion;

  /**
   * The six TransformationLayout fields are bound from the transformation_ ids; bind looks them up
   * only after every title_ id has been found.
   */
  @NonNull
  public final TransformationLayout transformationAlarm;

  @NonNull
  public final TransformationLayout transformationRecord;

  @NonNull
  public final TransformationLayout transformationRegion;

  @NonNull
  public final TransformationLayout transformationRemoveAds;

  @NonNull
  public final TransformationLayout transformationSuggest;

  @NonNull
  public final TransformationLayout transformationTheme;

  /**
   * Bound from R.id.tvLanguage, the last lookup in bind, so it can be reported missing only when
   * every other id was found.
   */
  @NonNull
  public final TextView tvLanguage;

  /**
   * Private, so bind is the only way to get an instance. It stores each argument as given, with no
   * null checks of its own, and relies on bind having checked them.
   */
  private LayoutLeftMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout alarm, @NonNull ConstraintLayout ctLanguage,
      @NonNull TextView desRegion, @NonNull ConstraintLayout headerLeftMenu, @NonNull ImageView ic,
      @NonNull ImageView icAlarm, @NonNull ImageView icLanguage, @NonNull ImageView icMoreApp,
      @NonNull ImageView icRate, @NonNull ImageView icRecord, @NonNull ImageView icRegion,
      @NonNull ImageView icRemoveAds, @NonNull ImageView icShareApp, @NonNull ImageView icSuggest,
      @NonNull ImageView icTheme, @NonNull ImageView icTimer, @NonNull ImageView icVersion,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout moreApp, @NonNull ConstraintLayout rate,
      @NonNull ConstraintLayout record, @NonNull ConstraintLayout region,
      @NonNull ConstraintLayout removeAds, @NonNull ConstraintLayout shareApp,
      @NonNull ConstraintLayout suggest, @NonNull ConstraintLayout theme,
      @NonNull ConstraintLayout timer, @NonNull TextView title, @NonNull TextView titleAlarm,
      @NonNull TextView titleMoreApp, @NonNull TextView titleRate, @NonNull TextView titleRecord,
      @NonNull TextView titleRegion, @NonNull TextView titleRemoveAds,
      @NonNull TextView titleShareApp, @NonNull TextView titleSuggest, @NonNull TextView titleTheme,
      @NonNull TextView titleTimer, @NonNull TextView titleVersion,
      @NonNull TransformationLayout transformationAlarm,
      @NonNull TransformationLayout transformationRecord,
      @NonNull TransformationLayout transformationRegion,
      @NonNull TransformationLayout transformationRemoveAds,
      @NonNull TransformationLayout transformationSuggest,
      @NonNull TransformationLayout transformationTheme, @NonNull TextView tvLanguage) {
    this.rootView = rootView;
    this.alarm = alarm;
    this.ctLanguage = ctLanguage;
    this.desRegion = desRegion;
    this.headerLeftMenu = headerLeftMenu;
    this.ic = ic;
    this.icAlarm = icAlarm;
    this.icLanguage = icLanguage;
    this.icMoreApp = icMoreApp;
    this.icRate = icRate;
    this.icRecord = icRecord;
    this.icRegion = icRegion;
    this.icRemoveAds = icRemoveAds;
    this.icShareApp = icShareApp;
    this.icSuggest = icSuggest;
    this.icTheme = icTheme;
    this.icTimer = icTimer;
    this.icVersion = icVersion;
    this.ivClose = ivClose;
    this.moreApp = moreApp;
    this.rate = rate;
    this.record = record;
    this.region = region;
    this.removeAds = removeAds;
    this.shareApp = shareApp;
    this.suggest = suggest;
    this.theme = theme;
    this.timer = timer;
    this.title = title;
    this.titleAlarm = titleAlarm;
    this.titleMoreApp = titleMoreApp;
    this.titleRate = titleRate;
    this.titleRecord = titleRecord;
    this.titleRegion = titleRegion;
    this.titleRemoveAds = titleRemoveAds;
    this.titleShareApp = titleShareApp;
    this.titleSuggest = titleSuggest;
    this.titleTheme = titleTheme;
    this.titleTimer = titleTimer;
    this.titleVersion = titleVersion;
    this.transformationAlarm = transformationAlarm;
    this.transformationRecord = transformationRecord;
    this.transformationRegion = transformationRegion;
    this.transformationRemoveAds = transformationRemoveAds;
    this.transformationSuggest = transformationSuggest;
    this.transformationTheme = transformationTheme;
    this.tvLanguage = tvLanguage;
  }

  /**
   * Returns the root held since construction; the ConstraintLayout return type narrows
   * ViewBinding.getRoot's View, which Java allows for an overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere, and the LayoutParams from the
   * layout's root attributes are not applied until the caller adds the root to a container.
   */
  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true: with true, LayoutInflater.inflate
    // would return parent rather than the layout's own root, and bind needs that root. Passing
    // parent still lets the root take layout params suited to it.
    View root = inflater.inflate(R.layout.layout_left_menu, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required id is looked up inside the labeled block; a null result breaks out with id still
   * holding that view's id, and the code after the block turns it into an exception. Success
   * returns from inside the block, so the throw runs only on a miss.
   */
  @NonNull
  public static LayoutLeftMenuBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value is still in scope after the break.
    int id;
    missingId: {
      // id is set before each lookup, never after, so on a break it names the view that was not
      // found and not the last one that was.
      id = R.id.alarm;
      // ViewBindings.findChildViewById returns null when no view with this id is found under
      // rootView, which is the case every check below tests for.
      ConstraintLayout alarm = ViewBindings.findChildViewById(rootView, id);
      if (alarm == null) {
        break missingId;
      }

      id = R.id.ctLanguage;
      ConstraintLayout ctLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ctLanguage == null) {
        break missingId;
      }

      id = R.id.des_region;
      TextView desRegion = ViewBindings.findChildViewById(rootView, id);
      if (desRegion == null) {
        break missingId;
      }

      id = R.id.header_left_menu;
      ConstraintLayout headerLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerLeftMenu == null) {
        break missingId;
      }

      // Lookups follow the fields in alphabetical order of their names, so when several ids are
      // absent the exception names the earliest of them; with title_rate and more_app both absent,
      // it reports more_app.
      id = R.id.ic;
      ImageView ic = ViewBindings.findChildViewById(rootView, id);
      if (ic == null) {
        break missingId;
      }

      id = R.id.ic_alarm;
      ImageView icAlarm = ViewBindings.findChildViewById(rootView, id);
      if (icAlarm == null) {
        break missingId;
      }

      id = R.id.ic_language;
      ImageView icLanguage = ViewBindings.findChildViewById(rootView, id);
      if (icLanguage == null) {
        break missingId;
      }

      id = R.id.ic_more_app;
      ImageView icMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (icMoreApp == null) {
        break missingId;
      }

      id = R.id.ic_rate;
      ImageView icRate = ViewBindings.findChildViewById(rootView, id);
      if (icRate == null) {
        break missingId;
      }

      id = R.id.ic_record;
      ImageView icRecord = ViewBindings.findChildViewById(rootView, id);
      if (icRecord == null) {
        break missingId;
      }

      id = R.id.ic_region;
      ImageView icRegion = ViewBindings.findChildViewById(rootView, id);
      if (icRegion == null) {
        break missingId;
      }

      id = R.id.ic_remove_ads;
      ImageView icRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (icRemoveAds == null) {
        break missingId;
      }

      id = R.id.ic_share_app;
      ImageView icShareApp = ViewBindings.findChildViewById(rootView, id);
      if (icShareApp == null) {
        break missingId;
      }

      id = R.id.ic_suggest;
      ImageView icSuggest = ViewBindings.findChildViewById(rootView, id);
      if (icSuggest == null) {
        break missingId;
      }

      id = R.id.ic_theme;
      ImageView icTheme = ViewBindings.findChildViewById(rootView, id);
      if (icTheme == null) {
        break missingId;
      }

      id = R.id.ic_timer;
      ImageView icTimer = ViewBindings.findChildViewById(rootView, id);
      if (icTimer == null) {
        break missingId;
      }

      id = R.id.ic_version;
      ImageView icVersion = ViewBindings.findChildViewById(rootView, id);
      if (icVersion == null) {
        break missingId;
      }

      // A null here leaves id equal to R.id.ivClose, since no later assignment runs before the
      // break.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.more_app;
      ConstraintLayout moreApp = ViewBindings.findChildViewById(rootView, id);
      if (moreApp == null) {
        break missingId;
      }

      id = R.id.rate;
      ConstraintLayout rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.record;
      ConstraintLayout record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.region;
      ConstraintLayout region = ViewBindings.findChildViewById(rootView, id);
      if (region == null) {
        break missingId;
      }

      id = R.id.remove_ads;
      ConstraintLayout removeAds = ViewBindings.findChildViewById(rootView, id);
      if (removeAds == null) {
        break missingId;
      }

      id = R.id.share_app;
      ConstraintLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.suggest;
      ConstraintLayout suggest = ViewBindings.findChildViewById(rootView, id);
      if (suggest == null) {
        break missingId;
      }

      id = R.id.theme;
      ConstraintLayout theme = ViewBindings.findChildViewById(rootView, id);
      if (theme == null) {
        break missingId;
      }

      id = R.id.timer;
      ConstraintLayout timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // From here on, ids differ from their neighbours only by suffix, so a typo in one still
      // compiles as long as the R.id constant exists.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_alarm;
      TextView titleAlarm = ViewBindings.findChildViewById(rootView, id);
      if (titleAlarm == null) {
        break missingId;
      }

      id = R.id.title_more_app;
      TextView titleMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (titleMoreApp == null) {
        break missingId;
      }

      id = R.id.title_rate;
      TextView titleRate = ViewBindings.findChildViewById(rootView, id);
      if (titleRate == null) {
        break missingId;
      }

      id = R.id.title_record;
      TextView titleRecord = ViewBindings.findChildViewById(rootView, id);
      if (titleRecord == null) {
        break missingId;
      }

      id = R.id.title_region;
      TextView titleRegion = ViewBindings.findChildViewById(rootView, id);
      if (titleRegion == null) {
        break missingId;
      }

      id = R.id.title_remove_ads;
      TextView titleRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (titleRemoveAds == null) {
        break missingId;
      }

      id = R.id.title_share_app;
      TextView titleShareApp = ViewBindings.findChildViewById(rootView, id);
      if (titleShareApp == null) {
        break missingId;
      }

      id = R.id.title_suggest;
      TextView titleSuggest = ViewBindings.findChildViewById(rootView, id);
      if (titleSuggest == null) {
        break missingId;
      }

      id = R.id.title_theme;
      TextView titleTheme = ViewBindings.findChildViewById(rootView, id);
      if (titleTheme == null) {
        break missingId;
      }

      id = R.id.title_timer;
      TextView titleTimer = ViewBindings.findChildViewById(rootView, id);
      if (titleTimer == null) {
        break missingId;
      }

      id = R.id.title_version;
      TextView titleVersion = ViewBindings.findChildViewById(rootView, id);
      if (titleVersion == null) {
        break missingId;
      }

      // A view found under this id but not a TransformationLayout would fail with
      // ClassCastException at the assignment, not take the missing-id path.
      id = R.id.transformation_alarm;
      TransformationLayout transformationAlarm = ViewBindings.findChildViewById(rootView, id);
      if (transformationAlarm == null) {
        break missingId;
      }

      id = R.id.transformation_record;
      TransformationLayout transformationRecord = ViewBindings.findChildViewById(rootView, id);
      if (transformationRecord == null) {
        break missingId;
      }

      id = R.id.transformation_region;
      TransformationLayout transformationRegion = ViewBindings.findChildViewById(rootView, id);
      if (transformationRegion == null) {
        break missingId;
      }

      id = R.id.transformation_remove_ads;
      TransformationLayout transformationRemoveAds = ViewBindings.findChildViewById(rootView, id);
      if (transformationRemoveAds == null) {
        break missingId;
      }

      id = R.id.transformation_suggest;
      TransformationLayout transformationSuggest = ViewBindings.findChildViewById(rootView, id);
      if (transformationSuggest == null) {
        break missingId;
      }

      id = R.id.transformation_theme;
      TransformationLayout transformationTheme = ViewBindings.findChildViewById(rootView, id);
      if (transformationTheme == null) {
        break missingId;
      }

      // Last required lookup; once it passes, no exit path from the block remains but the return
      // below.
      id = R.id.tvLanguage;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout. Arguments must
      // stay in the constructor's parameter order: many share a type, so swapping two of them
      // would still compile and give fields the wrong views.
      return new LayoutLeftMenuBinding((ConstraintLayout) rootView, alarm, ctLanguage, desRegion,
          headerLeftMenu, ic, icAlarm, icLanguage, icMoreApp, icRate, icRecord, icRegion,
          icRemoveAds, icShareApp, icSuggest, icTheme, icTimer, icVersion, ivClose, moreApp, rate,
          record, region, removeAds, shareApp, suggest, theme, timer, title, titleAlarm, titleMoreApp,
          titleRate, titleRecord, titleRegion, titleRemoveAds, titleShareApp, titleSuggest,
          titleTheme, titleTimer, titleVersion, transformationAlarm, transformationRecord,
          transformationRegion, transformationRemoveAds, transformationSuggest, transformationTheme,
          tvLanguage);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // "com.cynetra.baseproject:id/ic_alarm" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in a NullPointerException rather than a null return, so callers never
    // check the binding itself. The String named missingId does not clash with the label of the
    // same name, because Java keeps labels in a namespace of their own.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
