/*
 * Supplies this screen's navigation actions by forwarding each call to the global action of the
 * same name in MainNavDirections, so both give the same NavDirections. The class adds no actions
 * or arguments of its own.
 */
package com.cynetra.baseproject.ui.component.main.fragment.hotnews

import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections

/**
 * The private constructor means the companion functions are the only way to use the class.
 */
class DetailHotNewsFragmentDirections private constructor() {
  companion object {
    /**
     * Every function is a plain pass-through, so changing a global action in MainNavDirections
     * also changes it here.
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
