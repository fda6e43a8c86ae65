/*
 * Provides the NavDirections factories for the category genres screen, held in a companion object
 * on a class that cannot be instantiated. One action leads to the radio list screen, and the rest
 * forward to MainNavDirections for the global destinations.
 */
package com.cynetra.baseproject.ui.component.main.fragment.explore

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

class CategoryRadioGenresFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id and no arguments.
     * CategoryRadioGenresFragment navigates with this same id, but passes its own Bundle.
     */
    fun actionCategoryRadioGenresFragmentToListRadioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_categoryRadioGenresFragment_to_listRadioFragment)

    /**
     * This and every function below forwards to the MainNavDirections function of the same name,
     * so any global action is also reachable from this screen.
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
