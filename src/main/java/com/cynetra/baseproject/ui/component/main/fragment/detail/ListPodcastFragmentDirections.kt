/*
 * Navigation factories for the podcast list screen, used only through the companion because the
 * constructor is private. One factory builds the local action to podcast detail. Every other
 * factory returns the matching MainNavDirections object, so global targets stay the same as on
 * other screens.
 */
package com.cynetra.baseproject.ui.component.main.fragment.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

class ListPodcastFragmentDirections private constructor() {
    companion object {
        /**
         * Returns an action with no arguments. Any data the detail screen needs has to be added by
         * navigating with a bundle against this action id.
         */
        fun actionListPodcastFragmentToPodcastDetailFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_listPodcastFragment_to_podcastDetailFragment)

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
