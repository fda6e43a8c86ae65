/*
 * Shows the favorite podcasts that match a search and keeps the favorite and recent lists in Hawk
 * storage in step with taps on those rows. Results come from the activity-scoped MainViewModel's
 * live data and are pushed into a PodcastAdapter. Tapping a row records tracking, moves the
 * podcast to the front of the recent list, resets episode paging and opens the detail screen.
 * Toggling the favorite icon rewrites the stored favorite list and asks the view model to reload
 * it.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.databinding.FragmentFavoriteRadioSearchBinding
import com.cynetra.baseproject.ui.adapter.PodcastAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk

class SearchFavoritePodcastFragment :
    BaseFragment<FragmentFavoriteRadioSearchBinding>(R.layout.fragment_favorite_radio_search) {
    /**
     * Scoped to the activity, so this fragment shares one MainViewModel instance and its live data
     * with the activity's other fragments.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Created in initView; addEvent dereferences it, so initView has to run before addEvent.
     */
    private lateinit var podcastAdapter: PodcastAdapter

    override fun initView() {
        super.initView()
        podcastAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.VERTICAL_FAVORITE)
        binding.rcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.rcv.adapter = podcastAdapter
    }

    override fun addEvent() {
        super.addEvent()
        podcastAdapter.setOnClickItem { item ->
            viewModel.tracking(item)
            updatePodcastRecent(item)
            viewModel.resetPageEpisode()

            // The podcast goes into the arguments under the key ITEM, and bundleOf throws unless
            // Podcast is a type a Bundle can hold.
            findNavController().navigate(
                R.id.action_searchFavoriteFragment_to_podcastDetailFragment,
                bundleOf("ITEM" to item)
            )
        }
        podcastAdapter.setOnClickFavorite { item, isSelected ->
            updatePodcastFavorite(item, isSelected)
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.listFavoritePodcastBySearchLiveData, ::handleListFavoritePodcastBySearch)
    }

    private fun handleListFavoritePodcastBySearch(status: Resource<List<Podcast>>) {
        // Loading and DataError leave the current rows and placeholder as they are, and a Success
        // with null data is ignored too.
        when (status) {
            is Resource.Loading -> {

            }
            is Resource.DataError -> {

            }
            is Resource.Success -> {
                status.data?.let {
                    bindListFavoritePodcastBySearch(it)
                }
            }
        }
    }

    private fun bindListFavoritePodcastBySearch(list: List<Podcast>) {
        // An empty result still goes to submitList so rows from an earlier search are cleared,
        // while invisible keeps the list's layout space under the placeholder.
        if (list.isEmpty()) {
            binding.noItem.visible()
            binding.rcv.invisible()
            podcastAdapter.submitList(list)
        } else {
            binding.noItem.gone()
            binding.rcv.visible()
            podcastAdapter.submitList(list)
        }
    }

    private fun updatePodcastFavorite(item: Podcast, isSelected: Boolean) {
        // Hawk gives null when the key has never been written, which the next line turns into an
        // empty list.
        var list = Hawk.get<List<Podcast>>("LIST_FAVORITE_PODCAST")
        if (list == null) list = mutableListOf()
        val newList = mutableListOf<Podcast>()
        if (list.isNotEmpty()) {
            newList.addAll(list)
        }
        // Selecting C with [A, B] stored gives [C, A, B], and deselecting A then gives [C, B],
        // since remove drops the first element equal to the item.
        if (isSelected) {
            newList.add(0, item)
        } else {
            newList.remove(item)
        }
        Hawk.put("LIST_FAVORITE_PODCAST", newList)
        // The view model reloads favorites after the write so its observers see the new list.
        viewModel.requestPodcastFavorite()
    }

    private fun updatePodcastRecent(item: Podcast) {
        var list = Hawk.get<List<Podcast>>("LIST_PODCAST_RECENT")
        if (list == null) list = mutableListOf()
        val newList = mutableListOf<Podcast>()
        if (list.isNotEmpty()) {
            newList.addAll(list)
        }
        // Removing before re-adding moves an existing entry to the front instead of duplicating
        // it, so clicking B in [A, B, C] gives [B, A, C].
        if (newList.contains(item)) {
            newList.remove(item)
        }
        newList.add(0, item)
        // Only the 20 most recent podcasts are kept
        if (newList.size > 20) {
            // With 20 entries already stored, a new podcast makes 21 and the oldest one is
            // dropped.
            Hawk.put("LIST_PODCAST_RECENT", newList.subList(0, 20))
        } else {
            Hawk.put("LIST_PODCAST_RECENT", newList)
        }
        viewModel.requestPodcastRecent()
    }
}
