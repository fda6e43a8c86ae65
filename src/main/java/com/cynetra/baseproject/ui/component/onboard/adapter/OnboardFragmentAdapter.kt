/*
 * Supplies a ViewPager2 with three onboarding pages; each page is an OnboardFragment built from
 * its zero-based position, so the page index is also the fragment's argument.
 */
package com.cynetra.baseproject.ui.component.onboard.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.cynetra.baseproject.ui.component.onboard.OnboardFragment

class OnboardFragmentAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment =
        OnboardFragment.newInstance(position)
}
