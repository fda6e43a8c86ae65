/*
 * Supplies the navigation targets reachable from the podcast fragment as NavDirections for a
 * NavController. The private constructor leaves only the companion functions. Two local actions
 * lead to the podcast list and the podcast detail screens, and neither carries arguments. The
 * global actions repeat the home fragment's set and delegate to MainNavDirections, so both
 * fragments reach those screens through the same action ids.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

class PodcastFragmentDirections private constructor() {
  companion object {
    /**
     * A local action; it resolves only while the current destination defines
     * action_podcastFragment_to_listPodcastFragment.
     */
    fun actionPodcastFragmentToListPodcastFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_podcastFragment_to_listPodcastFragment)
    
    /**
     * No argument is passed here, so any detail data must reach the detail screen some other way,
     * such as shared state.
     */
    fun actionPodcastFragmentToPodcastDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_podcastFragment_to_podcastDetailFragment)
    
    fun actionGlobalSuggestFragment(): NavDirections = MainNavDirections.actionGlobalSuggestFragment()
    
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
    
    fun actionGlobalNewAlarmFragment(): NavDirections = MainNavDirections.actionGlobalNewAlarmFragment()
    
    fun actionGlobalIAPFragment(): NavDirections = MainNavDirections.actionGlobalIAPFragment()
    
    fun actionGlobalHomeHotNewsFragment(): NavDirections =
        MainNavDirections.actionGlobalHomeHotNewsFragment()
  }
}
