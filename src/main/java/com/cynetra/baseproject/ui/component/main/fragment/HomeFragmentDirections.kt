/*
 * Supplies the navigation targets reachable from the home fragment as NavDirections, ready to pass
 * to a NavController. The private constructor leaves only the companion functions as the way in.
 * The direct action to the list-radio screen carries no arguments. Every global action is
 * delegated to MainNavDirections, so each one resolves to the same action no matter which fragment
 * calls it.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R

class HomeFragmentDirections private constructor() {
  companion object {
    /**
     * This is a local action, so it resolves only while the current destination defines
     * action_homeFragment_to_listRadioFragment.
     */
    fun actionHomeFragmentToListRadioFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_listRadioFragment)
    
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
