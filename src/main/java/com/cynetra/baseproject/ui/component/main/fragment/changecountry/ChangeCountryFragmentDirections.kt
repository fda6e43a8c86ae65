/*
 * Exposes the navigation graph's global actions under this fragment's name. Each function only
 * forwards to the same-named MainNavDirections factory and returns its result.
 */
package com.cynetra.baseproject.ui.component.main.fragment.changecountry

import com.cynetra.baseproject.MainNavDirections

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ChangeCountryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSuggestFragment() = MainNavDirections.actionGlobalSuggestFragment()

        fun actionGlobalListAlarmFragment() = MainNavDirections.actionGlobalListAlarmFragment()

        fun actionGlobalChangeCountryFragment() =
            MainNavDirections.actionGlobalChangeCountryFragment()

        fun actionGlobalSearchRadioFragment() = MainNavDirections.actionGlobalSearchRadioFragment()

        fun actionGlobalSearchPodcastFragment() = MainNavDirections.actionGlobalSearchPodcastFragment()

        fun actionGlobalSearchFavoriteFragment() = MainNavDirections.actionGlobalSearchFavoriteFragment()

        fun actionGlobalPlayerFragment() = MainNavDirections.actionGlobalPlayerFragment()

        fun actionGlobalNewAlarmFragment() = MainNavDirections.actionGlobalNewAlarmFragment()

        fun actionGlobalIAPFragment() = MainNavDirections.actionGlobalIAPFragment()

        fun actionGlobalHomeHotNewsFragment() = MainNavDirections.actionGlobalHomeHotNewsFragment()
    }
}
