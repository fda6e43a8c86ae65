/*
 * Exposes the main graph's ten global navigation actions under this screen's name. Each function
 * returns whatever MainNavDirections builds for the same action, so navigating through either
 * class reaches the same destination.
 */
package com.cynetra.baseproject.ui.component.main.fragment.suggest

import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections

/**
 * The private constructor means no instance can be created, so callers only use the companion
 * functions, e.g.
 * findNavController().navigate(SuggestFragmentDirections.actionGlobalPlayerFragment()).
 */
class SuggestFragmentDirections private constructor() {
  companion object {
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

    public fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

    public fun actionGlobalHomeHotNewsFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
