/*
 * Supplies the NavDirections that leave the explore screen, for use with a NavController. Two
 * methods wrap an action id from R in an ActionOnlyNavDirections, which carries no arguments. The
 * rest pass straight through to MainNavDirections for the global actions. There are no fields, so
 * each call depends only on which method is picked.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

/**
 * The constructor is private, so the class cannot be created from outside and its members are used
 * through the companion, as in ExploreFragmentDirections.actionGlobalPlayerFragment().
 */
class ExploreFragmentDirections private constructor() {
  companion object {
    /**
     * Each call returns a new object whose action id is declared on the explore destination, and
     * its arguments are an empty Bundle.
     */
    fun actionExploreFragmentToCategoryRadioGenresFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreFragment_to_categoryRadioGenresFragment)

    fun actionExploreFragmentToListRadioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_exploreFragment_to_listRadioFragment)

    /**
     * Global actions return whatever MainNavDirections builds, so this class and
     * FavoriteFragmentDirections give the same result for the same global action.
     */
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
