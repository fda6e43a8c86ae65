/*
 * Provides NavDirections factories for the podcast detail screen, held in a companion object on a
 * class whose private constructor prevents instances. Each function forwards to the function of
 * the same name in MainNavDirections, so this screen reaches the app-wide destinations such as
 * search, player, alarms and purchase. It declares no actions of its own.
 */
package com.cynetra.baseproject.ui.component.main.fragment.detail

import androidx.navigation.NavDirections

import com.cynetra.baseproject.MainNavDirections

/**
 * The private constructor means callers only use the companion functions, as in
 * PodcastDetailFragmentDirections.actionGlobalPlayerFragment().
 */
class PodcastDetailFragmentDirections private constructor() {
  companion object {
    fun actionGlobalSuggestFragment(): NavDirections =
        MainNavDirections.actionGlobalSuggestFragment()

    fun actionGlobalListAlarmFragment(): NavDirections =
        MainNavDirections.actionGlobalListAlarmFragment()

    fun actionGlobalChangeCountryFragment(): NavDirections =
        MainNavDirections.actionGlobalChangeCountryFragment()

    fun actionGlobalSearchRadioFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchRadioFragment()

    fun actionGlobalSearchPodcastFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchPodcastFragment()

    fun actionGlobalSearchFavoriteFragment(): NavDirections =
        MainNavDirections.actionGlobalSearchFavoriteFragment()

    fun actionGlobalPlayerFragment(): NavDirections = MainNavDirections.actionGlobalPlayerFragment()

    fun actionGlobalNewAlarmFragment(): NavDirections =
        MainNavDirections.actionGlobalNewAlarmFragment()

    fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

    fun actionGlobalHomeHotNewsFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
