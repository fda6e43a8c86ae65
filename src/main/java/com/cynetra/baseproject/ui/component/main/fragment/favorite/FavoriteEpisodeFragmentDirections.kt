/*
 * Exposes the app-wide navigation actions to the favorite episode screen. Each companion function
 * forwards to the function of the same name on MainNavDirections and returns its NavDirections
 * unchanged, so this screen and the shared graph resolve to the same destinations.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import androidx.navigation.NavDirections

import com.cynetra.baseproject.MainNavDirections

/**
 * The private constructor leaves the companion functions as the only way in; no instance is ever
 * created.
 */
class FavoriteEpisodeFragmentDirections private constructor() {
    companion object {
        /**
         * Takes no arguments, because the forwarded action carries none.
         */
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

        public fun actionGlobalIAPFragment(): NavDirections =
            MainNavDirections.actionGlobalIAPFragment()

        public fun actionGlobalHomeHotNewsFragment(): NavDirections =
            MainNavDirections.actionGlobalHomeHotNewsFragment()
    }
}
