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

    // A page is known by its place and its image, so a new list replaces the pages whose image
    // changed.
    override fun getItemId(position: Int): Long =
        (position to listFragment[position].arguments?.getString(ImagePlayerFragment.SRC_IMAGE)).hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = listFragment.indices.any { getItemId(it) == itemId }

    fun updateData(newList: ArrayList<ImagePlayerFragment>) {
        // Replaces the whole list; the pages whose id changed are shown anew.
        listFragment = newList
        notifyDataSetChanged()
    }
}
