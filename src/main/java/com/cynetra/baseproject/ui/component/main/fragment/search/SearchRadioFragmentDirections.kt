/*
 * Holds the navigation actions available from the radio search screen. It has no local action,
 * only global ones that forward to MainNavDirections.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections

/**
 * The private constructor prevents instances, so the actions are reachable only through the
 * companion.
 */
class SearchRadioFragmentDirections private constructor() {
  companion object {
    /**
     * Forwarding keeps the destination ids in one place, so changing a global action in
     * MainNavDirections also changes what these methods return.
     */
    fun actionGlobalSuggestFragment(): NavDirections = MainNavDirections.actionGlobalSuggestFragment()

    fun actionGlobalListAlarmFragment(): NavDirections = MainNavDirections.actionGlobalListAlarmFragment()

    fun actionGlobalChangeCountryFragment(): NavDirections = MainNavDirections.actionGlobalChangeCountryFragment()

    fun actionGlobalSearchRadioFragment(): NavDirections = MainNavDirections.actionGlobalSearchRadioFragment()

    fun actionGlobalSearchPodcastFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchPodcastFragment()

    fun actionGlobalSearchFavoriteFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchFavoriteFragment()

    fun actionGlobalPlayerFragment(): NavDirections = MainNavDirections.actionGlobalPlayerFragment()

    fun actionGlobalNewAlarmFragment(): NavDirections = MainNavDirections.actionGlobalNewAlarmFragment()

    fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

    fun actionGlobalHomeHotNewsFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
