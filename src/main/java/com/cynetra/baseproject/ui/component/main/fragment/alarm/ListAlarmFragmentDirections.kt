/*
 * Provides the navigation directions available from the alarm list screen as companion functions.
 * Each function passes the call unchanged to the matching global action in MainNavDirections, and
 * none of them takes arguments. The private constructor prevents instances, so callers use the
 * companion directly.
 */
package com.cynetra.baseproject.ui.component.main.fragment.alarm

import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections

public class ListAlarmFragmentDirections private constructor() {
  public companion object {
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

    /**
     * Returns the same action that the alarm list's premium button uses when it calls
     * MainNavDirections directly.
     */
    public fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

    public fun actionGlobalHomeHotNewsFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
