/*
 * Exposes the player screen's navigation actions, each forwarding to the matching global action in
 * MainNavDirections so callers can navigate from the player without referring to the shared graph
 * directions. None take arguments, and each returns the NavDirections object unchanged for use
 * with navigation.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import androidx.navigation.NavDirections

import com.cynetra.baseproject.MainNavDirections

/**
 * The private constructor leaves only the companion functions usable.
 */
class PlayerFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSuggestFragment(): NavDirections = MainNavDirections.actionGlobalSuggestFragment()

    fun actionGlobalListAlarmFragment(): NavDirections = MainNavDirections.actionGlobalListAlarmFragment()

    fun actionGlobalChangeCountryFragment(): NavDirections =
        MainNavDirections.actionGlobalChangeCountryFragment()

    fun actionGlobalSearchRadioFragment(): NavDirections = MainNavDirections.actionGlobalSearchRadioFragment()

    fun actionGlobalSearchPodcastFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchPodcastFragment()

    fun actionGlobalSearchFavoriteFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchFavoriteFragment()

    fun actionGlobalPlayerFragment(): NavDirections = MainNavDirections.actionGlobalPlayerFragment()

    fun actionGlobalNewAlarmFragment(): NavDirections = MainNavDirections.actionGlobalNewAlarmFragment()

    fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

    fun actionGlobalHomeHotNewsFragment(): NavDirections = MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
