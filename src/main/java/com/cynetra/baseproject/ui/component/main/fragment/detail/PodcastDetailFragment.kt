/*
 * Shows one podcast taken from the fragment arguments, lists its episodes, lets the user favourite
 * the podcast or single episodes, and starts playback. Episodes arrive from the activity-scoped
 * MainViewModel through listEpisodeLiveData into handleListEpisode. Successful lists go to
 * bindListEpisode, which stores them in Hawk under a key built from the podcast id, mirrors them
 * into newList and submits them to the adapter; failures other than no connection fall back to
 * that stored copy. Scrolling to the last fully visible row asks for more, and each growth of the
 * list requests native ads for every seven new rows. Play actions show an interstitial first and,
 * once it closes, hand newList to playEpisodes.
 */
package com.cynetra.baseproject.ui.component.main.fragment.detail

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentPodcastDetailBinding
import com.cynetra.baseproject.ui.adapter.EpisodeAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.RemoteConfigManager
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.logD
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.cynetra.baseproject.ui.service.RadioService
import android.content.Intent
import androidx.fragment.app.Fragment
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

class PodcastDetailFragment :
    BaseFragment<FragmentPodcastDetailBinding>(R.layout.fragment_podcast_detail) {
    private lateinit var navController: NavController
    lateinit var episodeAdapter: EpisodeAdapter
    private lateinit var podcast: Podcast
    /**
     * Set by the first purchase callback in initView and read only when the adapter is
     * constructed, so the adapter keeps whatever value it had at that moment.
     */
    private var checkPurchase: Boolean = false
    private var isScrolling: Int = 0
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * Filled from remote config in initView and passed to the adapter's constructor, so it must be
     * read before the adapter is built.
     */
    private var checkStatusAds: Boolean = true

    companion object {
        /**
         * Argument key under which the caller must put the Podcast parcelable that onCreate reads.
         */
        const val ITEM = "ITEM"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navController = findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // podcast is lateinit and is read by initView, initData and every click handler, so it
        // must be set here. With no arguments the block is skipped, and the first access to
        // podcast throws.
        arguments?.let {
            podcast = requireArguments().getParcelable(ITEM)!!
        }
    }

    override fun loadAds() {
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Play")
    }

    override fun initView() {
        super.initView()

        checkStatusAds = RemoteConfigManager().getStatus().status
        // The first lambda raises checkPurchase and the second does nothing; this call comes
        // before the adapter is created below because the flag is copied into it there.
        PurchaseUtils.setActionPurchase(
            {
                checkPurchase = true
            },
            {}
        )

        binding.title.text = podcast.p_name!!.trim()
        requireContext().loadImg(podcast.p_image, binding.titlePodcast.ic, R.color.black, R.color.black)
        binding.titlePodcast.category.text = podcast.cat_name?.trim()
        binding.titlePodcast.title.text = podcast.p_name?.trim()
        binding.titlePodcast.description.text = podcast.p_desc?.trim()

        binding.titlePodcast.description.setTrimExpandedText(getString(R.string.less_more));
        binding.titlePodcast.description.setTrimCollapsedText(getString(R.string.see_more));
        binding.titlePodcast.description.setColorClickableText(
            ContextCompat.getColor(
                requireContext(),
                R.color.blue_main
            )
        );
        // Trim mode 0 and a length of 20 go to the description view unchanged and decide how the
        // collapsed text is cut before the see-more link.
        binding.titlePodcast.description.setTrimMode(0)
        binding.titlePodcast.description.setTrimLength(20)

        binding.titlePodcast.countPodcast.text = getString(R.string.episodes) + ": " + podcast.total_stream?.trim()

        // The button is switched to its added look only if the stored favourite list contains this
        // podcast. contains compares by equals, so a stored copy that is equal to this one counts
        // as a match.
        Hawk.get<List<Podcast>>("LIST_FAVORITE_PODCAST")?.let {
            if (it.contains(podcast)) {
                binding.titlePodcast.btnAddFavorite.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.white
                    )
                )
                binding.titlePodcast.btnAddFavorite.setBackgroundResource(R.drawable.bg_btn_added_favorite)
                binding.titlePodcast.btnAddFavorite.text =
                    getString(R.string.added_to_favorite).trim()
            }
        }

        // Built once per initView; the purchase and ad flags are fixed at this point and are not
        // updated later.
        episodeAdapter = EpisodeAdapter(
            requireContext(),
            requireActivity(),
            checkPurchase,
            false,
            checkStatusAds
        )
        binding.rcv.apply {
            // This anonymous layout manager only turns off predictive item animations and
            // otherwise behaves as a plain vertical list.
            layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun supportsPredictiveItemAnimations(): Boolean = false
            }
            adapter = episodeAdapter
        }

        // Integer division counts whole sevens of the current rows. For example, 13 rows give 1 ad
        // and 6 rows give 0.
        AdsUtils.loadNativeAds(requireActivity(), "Native_ID_Podcast_Detail", episodeAdapter.currentList.size / 7)
        Log.d("TANHXXXX", "bindListEpisode: loadads " + (episodeAdapter.currentList.size / 7))

        binding.back.setRippleClickAnimation()
        binding.titlePodcast.btnAddFavorite.isSelected = true
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume. The first lambda hides the premium icon, and the second
        // leaves it as it is.
        PurchaseUtils.setActionPurchase(
            {
                gone(binding.ivPremium)
            },
            {}
        )
    }

    override fun addEvent() {
        super.addEvent()
        binding.ivPremium.setOnClickListener {
            val action = MainNavDirections.actionGlobalIAPFragment()
            navController.navigate(action)
        }
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Retries the remote fetch for this podcast; the result comes back through
        // handleListEpisode like any other load.
        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            viewModel.requestEpisode(podcast.p_id!!)
        }

        binding.rcv.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val lastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()

                // Fires on every onScrolled call while the last row stays fully visible. With 20
                // rows, position 19 being fully visible triggers a request on each scroll event,
                // not just once.
                if (lastVisibleItem == episodeAdapter.currentList.size - 1) {
                    viewModel.requestEpisode(
                        podcast.p_id!!
                    )
                }
            }
        })

        binding.titlePodcast.btnPlayAll.setOnClickShrinkEffectListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_play_PlayAll", Bundle())
            // The check uses the adapter's rows, but playback takes newList, which mirrors the
            // list last passed to bindListEpisode.
            val listAudioNow = episodeAdapter.currentList

            if (listAudioNow.isNotEmpty()) {
                AdsUtils.showInterstitialAds(
                    requireActivity(),
                    "ID_Inter_Play",
                    object : ShowAdsCallback() {
                        override fun onAdClosed() {
                            // Play all always starts from the first episode, and only after the
                            // interstitial reports it was closed.
                            playEpisodes(newList, 0)
                        }
                    }
                )
            }
        }

        binding.titlePodcast.btnAddFavorite.setOnClickShrinkEffectListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_click_AddFav", Bundle())
            updatePodcastFavorite(podcast)
        }

        episodeAdapter.apply {
            // isFavorite comes from the adapter and sets the direction of the toggle; the fragment
            // does not work it out itself.
            setOnClickFavorite { episode, isFavorite ->
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_click_AddFav", Bundle())
                updateEpisodeFavorite(episode, isFavorite)
            }
            setOnClickItem { episode ->
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_Play_Ep", Bundle())
                AdsUtils.showInterstitialAds(
                    requireActivity(),
                    "ID_Inter_Play",
                    object : ShowAdsCallback() {
                        override fun onAdClosed() {
                            // indexOf compares by equals, so the tapped episode must still be in
                            // newList for the index to be valid.
                            playEpisodes(newList, newList.indexOf(episode))
                        }
                    }
                )
            }
        }
    }

    /**
     * Reads the stored episode favourites, or an empty list when nothing is stored. A newly
     * favourited episode goes first, so the newest stays on top; unfavouriting removes only the
     * first equal entry. The list is written back before the view model is asked to refresh.
     */
    private fun updateEpisodeFavorite(episode: Episode, isFavorite: Boolean) {
        val list: MutableList<Episode> =
            Hawk.get<List<Episode>>("LIST_FAVORITE_EPISODE")?.toMutableList()
                ?: mutableListOf()

        if (isFavorite) {
            list.add(0, episode)
        } else {
            list.remove(episode)
        }
        Hawk.put("LIST_FAVORITE_EPISODE", list)

        viewModel.requestEpisodeFavorite()
    }

    /**
     * Toggles the podcast in the stored favourites and switches the button's colour, background
     * and text to match in the same branch. After that it writes the list back and asks the view
     * model to refresh.
     */
    private fun updatePodcastFavorite(podcast: Podcast) {
        val listFavoritePodcast: MutableList<Podcast> =
            Hawk.get<List<Podcast>>("LIST_FAVORITE_PODCAST")?.toMutableList()
                ?: mutableListOf()

        if (!listFavoritePodcast.contains(podcast)) {
            listFavoritePodcast.add(0, podcast)

            binding.titlePodcast.btnAddFavorite.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            binding.titlePodcast.btnAddFavorite.setBackgroundResource(R.drawable.bg_btn_added_favorite)
            binding.titlePodcast.btnAddFavorite.text = getString(R.string.added_to_favorite).trim()
        } else {
            listFavoritePodcast.remove(podcast)

            binding.titlePodcast.btnAddFavorite.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.blue_main
                )
            )
            binding.titlePodcast.btnAddFavorite.setBackgroundResource(R.drawable.bg_btn_add_favorite)
            binding.titlePodcast.btnAddFavorite.text = getString(R.string.add_to_favorite).trim()
        }
        Hawk.put("LIST_FAVORITE_PODCAST", listFavoritePodcast)

        viewModel.requestPodcastFavorite()
    }

    override fun initData() {
        super.initData()
        // The view model is shared across the activity, so a value may already exist from an
        // earlier screen. In that case the stored list for this podcast id is shown instead of
        // fetching again.
        if (viewModel.listEpisodeLiveData.value == null) {
            viewModel.requestEpisode(podcast.p_id!!)
        } else {
            loadCacheListEpisode()
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.listEpisodeLiveData, ::handleListEpisode)
        observe(viewModel.loadMoreEpisode, ::handleLoadMoreListEpisode)
    }

    /**
     * Shows or hides the loading footer that appears under the list while more episodes load.
     */
    fun handleLoadMoreListEpisode(status: Boolean) {
        if (status) {
            visible(binding.layoutLoadingMore.root)
        } else {
            gone(binding.layoutLoadingMore.root)
        }
    }

    /**
     * Play queue mirroring the last list bound, whether it came from the network or the cache. It
     * is cleared and refilled on each bind, so its indices match the rows.
     */
    private val newList = mutableListOf<Episode>()

    /**
     * Loading hides the list behind a spinner. Success binds the data and may request ads.
     * DataError shows the reload layout only for no connection and otherwise falls back to the
     * stored list.
     */
    fun handleListEpisode(status: Resource<List<Episode>>) {
        status?.let {
            when (it) {
                is Resource.Loading -> {
                    visible(binding.layoutLoading.root)
                    gone(binding.layoutReload.root)
                    invisible(binding.rcv)
                }
                is Resource.Success -> {
                    it.data?.let { data ->
                        val previousSize = episodeAdapter.currentList.size
                        bindListEpisode(data.toMutableList(), false)
                        val newSize = data.size
                        if (newSize > previousSize) {
                            AdsUtils.loadNativeAds(
                                requireActivity(),
                                "Native_ID_Podcast_Detail",
                                (newSize - previousSize) / 7
                            )
                            // After one second the adapter redraws all rows, presumably so the
                            // newly requested ads appear; only the first page goes to the top, so a
                            // load-more keeps the user's place.
                            Handler().postDelayed(
                                {
                                    isScrolling++
                                    episodeAdapter.notifyDataSetChanged()
                                    if (previousSize == 0) binding?.rcv?.scrollToPosition(0)
                                    logD(
                                        this,
                                        "TANHXXXX =>>>>> previousSize" + previousSize + " newSize" + newSize
                                    )
                                }, 1000
                            )
                        }
                    }
                }
                is Resource.DataError -> {
                    if (it.errorCode == NO_INTERNET_CONNECTION) {
                        gone(binding.layoutLoading.root)
                        visible(binding.layoutReload.root)
                        invisible(binding.rcv)
                    } else {
                        loadCacheListEpisode()
                    }
                }
            }
        }
    }

    /**
     * A non-empty list is shown, mirrored into newList and, when it comes from the network, saved
     * under the podcast key. An empty network result falls through to the cache. The isCache flag
     * stops that fallback from looping back into the cache again.
     */
    private fun bindListEpisode(listEpisode: MutableList<Episode>?, isCache: Boolean) {
        if (!listEpisode.isNullOrEmpty()) {
            gone(binding.layoutLoading.root)
            gone(binding.layoutReload.root)
            visible(binding.rcv)

            // Cached lists are not written back, so the stored copy changes only on network
            // results.
            if (!isCache) {
                Hawk.put("LIST_EPISODE_BY_" + podcast.p_id, listEpisode)
            }

            newList.clear()
            newList.addAll(listEpisode)

            episodeAdapter.submitList(listEpisode)
            return
        }
        // Nothing cached either: offer a reload instead of fetching the cache again
        if (isCache) {
            gone(binding.layoutLoading.root)
            visible(binding.layoutReload.root)
            invisible(binding.rcv)
        } else {
            loadCacheListEpisode()
        }
    }

    private fun loadCacheListEpisode() {
        // Reads the copy that bindListEpisode saved for this podcast id. This is null when that
        // podcast was never loaded, which leads to the reload layout.
        val listCache =
            Hawk.get<List<Episode>>("LIST_EPISODE_BY_" + podcast.p_id)
                ?.toMutableList()
        bindListEpisode(listCache, true)
    }

}

/**
 * Plays the episodes from index on in RadioService, as its episode branch reads them, and opens the
 * player.
 */
internal fun Fragment.playEpisodes(episodes: List<Episode>, index: Int) {
    // The whole list is saved for the service to read, while only the chosen episode travels in
    // the intent. index must be within episodes, or episodes[index] throws before the service
    // starts.
    Hawk.put("LIST_EPISODE_CURRENT", episodes)
    requireActivity().startService(Intent(requireActivity(), RadioService::class.java).putExtra("item", episodes[index]))
    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
}
