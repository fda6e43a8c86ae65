/*
 * Lists the saved episodes from the activity-scoped MainViewModel and keeps that list in step with
 * storage. Each heart toggle rewrites the Hawk list, then requests it again, and the result comes
 * back through episodeFavoriteLiveData to rebind the rows. A tap shows an interstitial first,
 * preloaded in loadAds under the same id, and playback starts from its callback.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import androidx.fragment.app.activityViewModels
import com.cynetra.baseproject.ui.component.main.fragment.detail.playEpisodes
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.databinding.FragmentFavoriteEpisodeBinding
import com.cynetra.baseproject.ui.adapter.EpisodeAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.RemoteConfigManager
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

/**
 * The saved episodes (Hawk LIST_FAVORITE_EPISODE), reached from the Episodes row of the favourite
 * podcasts: a tap plays the episode with the saved list as the current one, the heart removes it.
 */
class FavoriteEpisodeFragment :
    BaseFragment<FragmentFavoriteEpisodeBinding>(R.layout.fragment_favorite_episode) {
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var episodeAdapter: EpisodeAdapter
    /**
     * The adapter receives this Boolean by value at construction, so a later change to this field
     * never reaches it.
     */
    private var checkPurchase = false

    override fun loadAds() {
        // Preloads under the same id that item taps show.
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Play")
    }

    override fun initView() {
        super.initView()
        // The second action is empty, so nothing changes for users who have not purchased.
        PurchaseUtils.setActionPurchase({ checkPurchase = true }, {})
        episodeAdapter = EpisodeAdapter(
            requireContext(),
            requireActivity(),
            checkPurchase,
            false,
            RemoteConfigManager().getStatus().status
        )
        binding.rcv.layoutManager = LinearLayoutManager(requireContext())
        binding.rcv.adapter = episodeAdapter
        binding.back.setRippleClickAnimation()
    }

    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        // The list is captured at click time, and indexOf returns the first equal entry. For
        // example, tapping the third row passes index 2.
        episodeAdapter.setOnClickItem { episode ->
            val episodes = episodeAdapter.currentList
            // Playback starts once the interstitial is closed or could not be shown.
            AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", object : ShowAdsCallback() {
                // Closing the ad and failing to show it both start the same playback.
                override fun onAdClosed() {
                    playEpisodes(episodes, episodes.indexOf(episode))
                }

                override fun onShowFailed(message: String?) {
                    playEpisodes(episodes, episodes.indexOf(episode))
                }
            })
        }
        episodeAdapter.setOnClickFavorite { episode, isFavorite ->
            updateEpisodeFavorite(episode, isFavorite)
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.episodeFavoriteLiveData, ::handleListEpisodeFavorite)
    }

    override fun initData() {
        super.initData()
        viewModel.requestEpisodeFavorite()
    }

    /**
     * Non-success results are ignored, so the rows already shown stay as they are.
     */
    private fun handleListEpisodeFavorite(status: Resource<List<Episode>>) {
        if (status is Resource.Success) {
            status.data?.let { bindListEpisodeFavorite(it) }
        }
    }

    private fun bindListEpisodeFavorite(list: List<Episode>) {
        if (list.isEmpty()) {
            binding.noItem.visible()
            // invisible rather than gone keeps the list's space in the layout.
            binding.rcv.invisible()
        } else {
            // Integer division: 6 episodes load no native ad, and 15 load 2.
            binding.noItem.gone()
            binding.rcv.visible()
            // One native ad per full seven episodes, as the adapter places them.
            AdsUtils.loadNativeAds(requireActivity(), "Native_ID_Podcast_Detail", list.size / 7)
        }
        // Submitted in both branches, so an empty result also clears any old rows.
        episodeAdapter.submitList(list)
    }

    private fun updateEpisodeFavorite(episode: Episode, isFavorite: Boolean) {
        val list: MutableList<Episode> =
            Hawk.get<List<Episode>>("LIST_FAVORITE_EPISODE")?.toMutableList() ?: mutableListOf()
        if (isFavorite) {
            // Added at index 0, so the newest favourite appears first.
            list.add(0, episode)
        } else {
            // remove drops only the first equal entry and does nothing if none matches.
            list.remove(episode)
        }
        Hawk.put("LIST_FAVORITE_EPISODE", list)
        // Reloading rebinds this list and the count on the favourite podcasts page.
        viewModel.requestEpisodeFavorite()
    }
}
