/*
 * Navigation factories for the language podcast screen. These are static calls on the companion,
 * and the private constructor stops anyone creating an instance. One factory builds this screen's
 * own action to the podcast list. The rest pass straight through to MainNavDirections, so global
 * actions resolve the same way from here as from anywhere else.
 */
package com.cynetra.baseproject.ui.component.main.fragment.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

class LanguagePodcastFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries an empty argument bundle. So LanguagePodcastFragment
         * skips this factory and navigates by the action id with its own bundle holding TYPE and
         * ITEM.
         */
        fun actionLanguagePodcastFragmentToListPodcastFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_languagePodcastFragment_to_listPodcastFragment)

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
