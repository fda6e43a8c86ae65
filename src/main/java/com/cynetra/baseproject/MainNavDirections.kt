/*
 * Builds NavDirections for the global actions of the navigation graph. Each factory wraps one
 * action id and carries no arguments, and callers pass the result to a NavController's navigate.
 * The private constructor leaves the companion functions as the only entry point, and each call
 * returns a new instance.
 */
package com.cynetra.baseproject

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class MainNavDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries an empty argument bundle, so any arguments the target screen
     * needs must be supplied some other way.
     */
    fun actionGlobalSuggestFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_suggestFragment)

    fun actionGlobalListAlarmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_listAlarmFragment)

    fun actionGlobalChangeCountryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_changeCountryFragment)

    fun actionGlobalSearchRadioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchRadioFragment)

    fun actionGlobalSearchPodcastFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchPodcastFragment)

    fun actionGlobalSearchFavoriteFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_searchFavoriteFragment)

    fun actionGlobalPlayerFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_playerFragment)

    fun actionGlobalNewAlarmFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_newAlarmFragment)

    fun actionGlobalIAPFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_IAPFragment)

    fun actionGlobalHomeHotNewsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_homeHotNewsFragment)
  }
}
