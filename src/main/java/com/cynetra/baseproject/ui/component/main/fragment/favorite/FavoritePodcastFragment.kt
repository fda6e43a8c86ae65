/*
 * Shows the user's favorite podcasts, or an empty state with a horizontal "for you" list of
 * trending podcasts when none are saved. initView builds the two adapters, and initData asks the
 * shared MainViewModel for trending podcasts, favorite episodes and favorite podcasts.
 * addObservers routes each Resource into the bind methods. Favorites, recents and the trending
 * cache are kept in Hawk under string keys; each change writes the list back, then asks the view
 * model to reload it. The trending list falls back to the Hawk cache when fresh data is empty or
 * fails for a reason other than no connection.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentFavoritePodcastBinding
import com.cynetra.baseproject.ui.adapter.PodcastAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.navigateToActionListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk

class FavoritePodcastFragment :
    BaseFragment<FragmentFavoritePodcastBinding>(R.layout.fragment_favorite_podcast) {
    /**
     * Scoped to the activity, so state already loaded by other fragments is reused; initData
     * relies on this when it checks homePodcastLiveData.
     */
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Assigned in initView; addEvent sets listeners on both adapters, so touching them before
     * initView throws UninitializedPropertyAccessException.
     */
    private lateinit var trendingAdapter: PodcastAdapter
    private lateinit var favoriteAdapter: PodcastAdapter

    override fun onStart() {
        super.onStart()
        // Re-reads Hawk on every start so returning from another screen toggles between empty
        // state and list before the view model answers; it only switches visibility and does not
        // refill the adapter.
        updateUIAfterCheckList()
    }

    override fun initView() {
        super.initView()
        binding.layoutEmptyPodcast.layoutEmpty.description.text =
            getString(R.string.empty_favorite_podcast)
        binding.layoutEmptyPodcast.layoutForYou.title.text = getString(R.string.recommend_for_you)
        // Stays hidden until bindListPodcastTrending receives a non-empty list.
        binding.layoutEmptyPodcast.layoutForYou.more.gone()
        trendingAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.HORIZONTAL)
        binding.layoutEmptyPodcast.layoutForYou.rcv.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter = trendingAdapter
        }

        favoriteAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.VERTICAL_FAVORITE)
        binding.favorite.title.text = getString(R.string.favorite_podcast)
        binding.favorite.more.gone()
        // The favorite section never shows a loading indicator; Loading states for favorites are
        // ignored in handleListPodcastFavorite.
        binding.favorite.layoutLoading.root.gone()
        binding.favorite.rcv.run {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = favoriteAdapter
        }
        binding.layoutEmptyPodcast.layoutForYou.more.setRippleClickAnimation()
        binding.episode.root.setRippleClickAnimation()
    }

    private fun updateUIAfterCheckList() {
        // Hawk.get yields null when the key was never written; isNullOrEmpty treats that the same
        // as a saved empty list.
        val list: List<Podcast>? = Hawk.get("LIST_FAVORITE_PODCAST")
        if (list.isNullOrEmpty()) {
            binding.layoutEmptyPodcast.root.visible()
            binding.favorite.root.gone()
        } else {
            binding.layoutEmptyPodcast.root.gone()
            binding.favorite.root.visible()
        }
    }

    override fun initData() {
        super.initData()
        // Requests home data only when it was never loaded; otherwise the trending list comes from
        // the Hawk cache instead of a new request.
        if (viewModel.homePodcastLiveData.value == null) {
            viewModel.requestPodcastHome()
        } else {
            loadCacheListPodcastTrending()
        }
        // Both favorite requests run on every initData call, independent of the branch above.
        viewModel.requestEpisodeFavorite()
        viewModel.requestPodcastFavorite()
    }

    override fun addEvent() {
        super.addEvent()
        binding.layoutEmptyPodcast.layoutEmpty.discover.setOnClickShrinkEffectListener {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Favorite_podcast_click_discover", Bundle())
            findNavController().navigate(R.id.action_favoriteFragment_to_podcastFragment)
        }
        binding.layoutEmptyPodcast.layoutEmpty.search.setOnClickShrinkEffectListener {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Favorite_podcast_click_discover", Bundle())
            // Clears earlier search state before the search screen opens.
            viewModel.resetPodcastBySearch()
            val action = MainNavDirections.actionGlobalSearchPodcastFragment()
            findNavController().navigate(action)
        }
        binding.layoutEmptyPodcast.layoutForYou.more.setOnClickListener {
            // Resets paging so the destination list starts from its first page; TYPE "recommend"
            // is passed as its argument.
            viewModel.resetPagePodcast()
            val bundle = Bundle()
            bundle.putString("TYPE", "recommend")
            findNavController().navigate(R.id.action_favoriteFragment_to_listPodcastFragment, bundle)
        }
        trendingAdapter.setOnClickItem {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Favorite_podcast_click_For_you", Bundle())
            nextToEpisode(it)

        }
        favoriteAdapter.setOnClickItem {
            FirebaseAnalytics.getInstance(requireContext())
                .logEvent("Favorite_play_podcast", Bundle())
            nextToEpisode(it)
        }
        // Toggling the heart in a row updates stored favorites, which then refreshes this list
        // through the observer.
        favoriteAdapter.setOnClickFavorite { podcast, isFavorite ->
            updatePodcastFavorite(podcast, isFavorite)
        }
        binding.episode.root.setOnClickListener(
            navigateToActionListener(R.id.action_favoriteFragment_to_favoriteEpisodeFragment)
        )
    }

    /**
     * Copies the stored list, prepends the podcast when favorited or removes its first equal entry
     * when not, writes it back, then reloads so handleListPodcastFavorite rebinds.
     */
    private fun updatePodcastFavorite(podcast: Podcast, isFavorite: Boolean) {
        val list: List<Podcast>? = Hawk.get("LIST_FAVORITE_PODCAST")
        val listFavorite = mutableListOf<Podcast>()
        if (!list.isNullOrEmpty()) {
            listFavorite.addAll(list)
        }
        if (isFavorite) {
            listFavorite.add(0, podcast)
        } else {
            listFavorite.remove(podcast)
        }
        Hawk.put("LIST_FAVORITE_PODCAST", listFavorite)
        viewModel.requestPodcastFavorite()
    }

    /**
     * Order: track the tap, push the podcast into recents, reset episode paging so the detail
     * screen starts at page one, then navigate with the podcast as a Parcelable under "ITEM".
     */
    private fun nextToEpisode(podcast: Podcast) {
        viewModel.tracking(podcast)
        updatePodcastRecent(podcast)
        viewModel.resetPageEpisode()
        val bundle = Bundle()
        bundle.putParcelable("ITEM", podcast)
        findNavController().navigate(
            R.id.action_favoriteFragment_to_podcastDetailFragment,
            bundle
        )
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.groupPodcastTrendingLiveData, ::handleListPodcastTrending)
        observe(viewModel.episodeFavoriteLiveData, ::handleListEpisodeFavorite)
        observe(viewModel.podcastFavoriteLiveData, ::handleListPodcastFavorite)
    }

    /**
     * Only Success is acted on; a Success whose data is null changes nothing.
     */
    private fun handleListPodcastFavorite(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.DataError -> {

            }
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                status.data?.let {
                    bindPodcastFavorite(it)
                }
            }
        }
    }

    private fun bindPodcastFavorite(list: List<Podcast>?) {
        // An empty list only hides the section, so the adapter keeps its previous items while
        // hidden.
        if (list.isNullOrEmpty()) {
            binding.layoutEmptyPodcast.root.visible()
            binding.favorite.root.gone()
        } else {
            binding.layoutEmptyPodcast.root.gone()
            binding.favorite.root.visible()
            favoriteAdapter.submitList(list)
        }
    }

    private fun handleListEpisodeFavorite(status: Resource<List<Episode>>) {
        when (status) {
            is Resource.DataError -> {

            }
            is Resource.Loading -> {

            }
            is Resource.Success -> {
                status.data?.let {
                    // Plural only above one: size 3 gives "3" plus the episodes string, while
                    // sizes 1 and 0 both use the singular episode string.
                    binding.episode.description.text =
                        "${it.size} ${if (it.size > 1) getString(R.string.episodes) else getString(R.string.episode)}"
                }
            }
        }
    }

    private fun handleListPodcastTrending(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.DataError -> {
                // No connection shows the reload view; any other error code falls back to the
                // cached list.
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.layoutEmptyPodcast.layoutForYou.layoutLoading.root.gone()
                    binding.layoutEmptyPodcast.layoutForYou.layoutReload.root.visible()
                } else {
                    loadCacheListPodcastTrending()
                }
            }
            is Resource.Loading -> {
                // Loading shows the spinner and hides reload; Success or an error path hides it
                // again.
                binding.layoutEmptyPodcast.layoutForYou.layoutLoading.root.visible()
                binding.layoutEmptyPodcast.layoutForYou.layoutReload.root.gone()
            }
            is Resource.Success -> {
                status.data?.let {
                    bindListPodcastTrending(it)
                }
            }
        }
    }

    // Falls back to the cached list when fresh data is empty; shows reload if the cache is empty too
    private fun bindListPodcastTrending(list: List<Podcast>?, isCache: Boolean = false) {
        if (list.isNullOrEmpty()) {
            // isCache stops the recursion: loadCacheListPodcastTrending calls back with true, so
            // an empty cache shows reload instead of loading the cache again.
            if (isCache) {
                binding.layoutEmptyPodcast.layoutForYou.layoutLoading.root.gone()
                binding.layoutEmptyPodcast.layoutForYou.layoutReload.root.visible()
            } else {
                loadCacheListPodcastTrending()
            }
        } else {
            binding.layoutEmptyPodcast.layoutForYou.layoutLoading.root.gone()
            binding.layoutEmptyPodcast.layoutForYou.layoutReload.root.gone()
            binding.layoutEmptyPodcast.layoutForYou.more.visible()
            // Only network data is cached, so binding from the cache never rewrites the same list.
            if (!isCache) {
                Hawk.put("LIST_PODCAST_TRENDING", list)
            }
            trendingAdapter.submitList(list)
        }
    }

    private fun loadCacheListPodcastTrending() {
        val list: List<Podcast>? = Hawk.get("LIST_PODCAST_TRENDING")
        bindListPodcastTrending(list, true)
    }

    /**
     * Keeps recents as a move-to-front list capped at 20 entries.
     */
    private fun updatePodcastRecent(podcast: Podcast) {
        val list: List<Podcast>? = Hawk.get("LIST_PODCAST_RECENT")
        val listRecent = mutableListOf<Podcast>()
        if (!list.isNullOrEmpty()) {
            listRecent.addAll(list)
        }
        // Removing an existing equal entry first means the podcast appears once, at the front.
        if (listRecent.contains(podcast)) {
            listRecent.remove(podcast)
        }
        listRecent.add(0, podcast)
        Hawk.put(
            "LIST_PODCAST_RECENT", if (listRecent.size > 20) {
                listRecent.subList(0, 20)
            } else {
                listRecent
            }
        )
        // Asks the view model to reload recents after the write.
        viewModel.requestPodcastRecent()
    }
}
