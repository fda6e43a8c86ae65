/*
 * Supplies the hot-news home screen's navigation actions. Each companion function returns the
 * global action of the same name from MainNavDirections unchanged, so any screen using either
 * class reaches the same destinations. The class defines no actions or arguments of its own.
 */
package com.cynetra.baseproject.ui.component.main.fragment.hotnews

import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections

/**
 * The explicit public modifiers change nothing, since Kotlin members are public by default. The
 * private constructor leaves the companion functions as the only entry point.
 */
public class HomeHotNewsFragmentDirections private constructor() {
  public companion object {
    public fun actionGlobalSuggestFragment(): NavDirections =
        MainNavDirections.actionGlobalSuggestFragment()

    public fun actionGlobalListAlarmFragment(): NavDirections =
        MainNavDirections.actionGlobalListAlarmFragment()

    public fun actionGlobalChangeCountryFragment(): NavDirections =
        MainNavDirections.actionGlobalChangeCountryFragment()

    public fun actionGlobalSearchRadioFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchRadioFragment()

    public fun actionGlobalSearchPodcastFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchPodcastFragment()

    public fun actionGlobalSearchFavoriteFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchFavoriteFragment()

    public fun actionGlobalPlayerFragment(): NavDirections =
        MainNavDirections.actionGlobalPlayerFragment()

    public fun actionGlobalNewAlarmFragment(): NavDirections =
        MainNavDirections.actionGlobalNewAlarmFragment()

    /**
     * actionGlobalIAPFragment is the same global action that DetailHotNewsFragment builds directly
     * for its premium button.
     */
    public fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

    public fun actionGlobalHomeHotNewsFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
