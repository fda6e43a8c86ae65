/*
 * Supplies the NavDirections that leave the favorites screen. Six methods wrap an action id
 * declared on the favorite destination in an ActionOnlyNavDirections, so each returns only that id
 * with an empty argument Bundle. The other ten return what MainNavDirections builds for the global
 * actions, which matches ExploreFragmentDirections. A caller picks one method and passes its
 * result to a NavController. Nothing is kept between calls.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

/**
 * The constructor is private, so every member is reached through the companion, as in
 * FavoriteFragmentDirections.actionFavoriteFragmentToExploreFragment().
 */
class FavoriteFragmentDirections private constructor() {
  companion object {
    fun actionFavoriteFragmentToExploreFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_exploreFragment)

    fun actionFavoriteFragmentToListRadioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_listRadioFragment)

    fun actionFavoriteFragmentToPodcastFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_podcastFragment)

    fun actionFavoriteFragmentToListPodcastFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_listPodcastFragment)

    /**
     * Like the other local actions, this carries no arguments, so nothing is handed to the target
     * destination through this object.
     */
    fun actionFavoriteFragmentToPodcastDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_podcastDetailFragment)

    fun actionFavoriteFragmentToFavoriteEpisodeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_favoriteFragment_to_favoriteEpisodeFragment)

    /**
     * Global actions need no id declared on this destination. They are forwarded unchanged, so
     * changes made in MainNavDirections show up here too.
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
