package com.cynetra.baseproject.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.cynetra.baseproject.ui.component.main.fragment.player.ImagePlayerFragment

class FragmentPlayerAdapter(
    fm: FragmentManager,
    lifecycle: Lifecycle,
    var listFragment: List<ImagePlayerFragment> = emptyList()
) : FragmentStateAdapter(fm, lifecycle) {

    override fun createFragment(position: Int): Fragment {
        // Positions past the list reuse the first fragment. An empty list gives a count of zero,
        // so no page is requested.
        return if (position < listFragment.size) {
            listFragment[position]
        } else {
            listFragment[0]
        }
    }

    override fun getItemCount(): Int {
        return listFragment.size
    }

    fun updateData(newList: ArrayList<ImagePlayerFragment>) {
        // Replaces the whole list and refreshes every page, with no diffing.
        listFragment = newList
        notifyDataSetChanged()
    }
}
