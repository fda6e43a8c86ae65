/*
 * Builds the favorites screen: a ViewPager2 filled by a FragmentAdapter created with the tag
 * "TAB_FAVORITE" and linked to a tab strip. All setup happens in initView after the base class has
 * run, and the order matters: the adapter comes first, then the pager, then the tab mediator.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import androidx.fragment.app.activityViewModels
import com.google.android.material.tabs.TabLayoutMediator
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.FragmentFavoriteBinding
import com.cynetra.baseproject.ui.adapter.FragmentAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel

class FavoriteFragment :
    BaseFragment<FragmentFavoriteBinding>(R.layout.fragment_favorite) {

    private lateinit var fragmentAdapter: FragmentAdapter
    private val viewModel: MainViewModel by activityViewModels()

    override fun initView() {
        super.initView()
        // Pages are owned by childFragmentManager and tied to the view lifecycle, and initView
        // builds a new adapter for each view.
        fragmentAdapter = FragmentAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            "TAB_FAVORITE"
        )

        binding.apply {
            vp.adapter = fragmentAdapter
            // Swiping is turned off, so the page changes only when a tab is tapped.
            vp.isUserInputEnabled = false

            // This runs after vp.adapter is set, which the mediator needs when attach() is called.
            // It makes one tab per adapter item but names only positions 0 and 1, so any later
            // position gets a tab with no text.
            TabLayoutMediator(tab, vp){ tab, pos ->
                when(pos){
                    0 -> {
                        tab.text = requireContext().getString(R.string.radio)
                    }
                    1 -> {
                        tab.text = requireContext().getString(R.string.podcast)
                    }
                }
            }.attach()
        }
    }
}
