/*
 * Exposes the app-wide navigation actions under this fragment's name. Each function takes no
 * arguments and just returns the matching action from MainNavDirections, so destinations and
 * arguments are defined there. The private constructor leaves the companion object as the only way
 * in.
 */
package com.cynetra.baseproject.ui.component.main.fragment.alarm

import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections

class NewAlarmFragmentDirections private constructor() {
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

    /**
     * ListAlarmRadioFragment does not call this. It takes MainNavDirections' action id directly
     * and supplies its own bundle.
     */
    fun actionGlobalNewAlarmFragment(): NavDirections =
        MainNavDirections.actionGlobalNewAlarmFragment()

    fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

    fun actionGlobalHomeHotNewsFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
