package com.cynetra.baseproject.ui.component.main.fragment.detail

import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections

/**
 * Radio list navigation offers no action of its own. All ten factories pass through to
 * MainNavDirections global actions, and the private constructor leaves only the companion calls.
 */
class ListRadioFragmentDirections private constructor() {
    companion object {
        /**
         * The result is whatever MainNavDirections builds, including any arguments it attaches.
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

        fun actionGlobalPlayerFragment(): NavDirections =
            MainNavDirections.actionGlobalPlayerFragment()

        fun actionGlobalNewAlarmFragment(): NavDirections =
            MainNavDirections.actionGlobalNewAlarmFragment()

        fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()

        fun actionGlobalHomeHotNewsFragment(): NavDirections =
            MainNavDirections.actionGlobalHomeHotNewsFragment()
    }
}
