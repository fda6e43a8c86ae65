/*
 * Supplies the ViewPager2 pages for four tab screens, chosen by the type string given at
 * construction. The type fixes both the page count in getItemCount and which fragment each
 * position builds in createFragment, so the two must agree: the home screen has three pages and
 * every other type has two. Each call to createFragment builds a new fragment instance.
 */
package com.cynetra.baseproject.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynetra.baseproject.ui.component.main.fragment.alarm.ListAlarmEpisodeFragment
import com.cynetra.baseproject.ui.component.main.fragment.alarm.ListAlarmRadioFragment
import com.cynetra.baseproject.ui.component.main.fragment.favorite.FavoritePodcastFragment
import com.cynetra.baseproject.ui.component.main.fragment.favorite.FavoriteRadioFragment
import com.cynetra.baseproject.ui.component.main.fragment.home.CountryFragment
import com.cynetra.baseproject.ui.component.main.fragment.home.LanguageFragment
import com.cynetra.baseproject.ui.component.main.fragment.home.RecommendFragment
import com.cynetra.baseproject.ui.component.main.fragment.search.SearchFavoritePodcastFragment
import com.cynetra.baseproject.ui.component.main.fragment.search.SearchFavoriteRadioFragment

class FragmentAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    val type: String
) : FragmentStateAdapter(fm, lifecycle) {

    companion object {
        const val TAB_FAVORITE = "TAB_FAVORITE"
        const val TAB_HOME = "TAB_HOME"
        const val TAB_SEARCH_FAVORITE = "TAB_SEARCH_FAVORITE"
        const val TAB_ALARM = "TAB_ALARM"
    }

    /**
     * Position 0 and any unmatched position fall to the first fragment of each pair; for example,
     * on TAB_FAVORITE position 0 gives radios and position 1 gives podcasts.
     */
    override fun createFragment(position: Int): Fragment {
        // An unknown type shows RecommendFragment on both of its two pages.
        when (type) {
            TAB_FAVORITE -> {
                return if (position == 1) {
                    FavoritePodcastFragment()
                } else {
                    FavoriteRadioFragment()
                }
            }
            TAB_HOME -> {
                return when (position) {
                    1 -> CountryFragment()
                    2 -> LanguageFragment()
                    else -> RecommendFragment()
                }
            }
            TAB_SEARCH_FAVORITE -> {
                return if (position == 1) {
                    SearchFavoritePodcastFragment()
                } else {
                    SearchFavoriteRadioFragment()
                }
            }
            TAB_ALARM -> {
                return if (position == 1) {
                    ListAlarmEpisodeFragment()
                } else {
                    ListAlarmRadioFragment()
                }
            }
            else -> return RecommendFragment()
        }
    }

    /**
     * The three TAB_HOME pages match positions 0 to 2 in createFragment.
     */
    override fun getItemCount(): Int {
        return if (type == TAB_HOME) {
            3
        } else {
            2
        }
    }
}
