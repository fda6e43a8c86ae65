/*
 * Holds the navigation actions for the podcast search screen: one local action to the podcast
 * detail screen, plus global actions. Each global action delegates to MainNavDirections, so every
 * global destination is defined only once there. Callers pass the returned NavDirections to a
 * NavController.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

/**
 * The private constructor prevents instances, so the actions are reachable only through the
 * companion.
 */
class SearchPodcastFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries no arguments, so no podcast reaches the detail screen
     * through this action.
     */
    fun actionSearchPodcastFragmentToPodcastDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchPodcastFragment_to_podcastDetailFragment)

    /**
     * These global actions return the same NavDirections that MainNavDirections builds, so they
     * behave identically from any screen.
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
