/*
 * Builds the navigation actions that lead out of the favorites search screen. Only one action is
 * local to this screen: it goes to podcast detail and carries no arguments. The others forward to
 * MainNavDirections, so their destinations are set there. The private constructor means callers
 * use only the companion functions.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

class SearchFavoriteFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections holds just the action id, so this call passes no argument bundle
         * to the detail screen.
         */
        fun actionSearchFavoriteFragmentToPodcastDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_searchFavoriteFragment_to_podcastDetailFragment)


        /**
         * Each global action forwards unchanged, so any change to it in MainNavDirections also
         * applies here.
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


        /**
         * This global action leads back to the favorites search destination itself.
         */
        fun actionGlobalSearchFavoriteFragment(): NavDirections =
            MainNavDirections.actionGlobalSearchFavoriteFragment()


        fun actionGlobalPlayerFragment(): NavDirections =
            MainNavDirections.actionGlobalPlayerFragment()


        fun actionGlobalNewAlarmFragment(): NavDirections =
            MainNavDirections.actionGlobalNewAlarmFragment()


        fun actionGlobalIAPFragment(): NavDirections =
            MainNavDirections.actionGlobalIAPFragment()


        fun actionGlobalHomeHotNewsFragment(): NavDirections =
            MainNavDirections.actionGlobalHomeHotNewsFragment()
    }
}
