/*
 * Shows a news screen with one featured article, a two-column grid of the remaining articles and a
 * horizontal row of news radio stations, all fed by the activity-scoped MainViewModel. initData
 * either requests data or rebinds cached lists, addObservers routes each Resource result into a
 * handle method, and that method drives the loading, reload and content views and calls a bind
 * method that saves fresh lists in Hawk and submits them to the adapters. Article clicks open the
 * detail screen after an interstitial, and station clicks go through a purchase check and an ad
 * flow before RadioService is started and the player opens.
 */
package com.cynetra.baseproject.ui.component.main.fragment.hotnews

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.hotnews.News
import com.cynetra.baseproject.data.dto.hotnews.NewsResponse
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentHomeHotNewsBinding
import com.cynetra.baseproject.ui.adapter.HomeHotNewsAdapter
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.ui.component.main.dialog.ChooseQualityPlayBottomDialog
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.utils.navigateToDes
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.logD
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

/**
 * Hawk keys shared with other screens: LIST_HOT_NEWS, LIST_HOT_NEWS_RADIO_NEWS, LIST_RADIO_CURRENT
 * and LIST_RADIO_RECENT.
 */
class HomeHotNewsFragment :
    BaseFragment<FragmentHomeHotNewsBinding>(R.layout.fragment_home_hot_news) {

    /**
     * Assigned in initView; addEvent and bindHotNews use it, so initView must run before them or
     * the lateinit access throws.
     */
    private lateinit var homeHotNewsAdapter: HomeHotNewsAdapter
    /**
     * Also created in initView; its currentList is what gets saved as LIST_RADIO_CURRENT when
     * playback starts.
     */
    lateinit var radioNewsAdapter: RadioAdapter
    /**
     * Scoped to the activity, so loaded LiveData values survive leaving and reopening this
     * fragment, which initData relies on to skip new requests.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Preloads the two interstitials that are shown later: ID_Inter_Play in the station click flow
     * and Inter_Hotnews_click_item in navigationToDetail.
     */
    override fun loadAds() {
        super.loadAds()

        requireActivity().let {
            AdsUtils.loadInterstitialAds(it, "ID_Inter_Play")
        }

        requireActivity().let {
            AdsUtils.loadInterstitialAds(it, "Inter_Hotnews_click_item")
        }
    }

    override fun initView() {
        super.initView()

        logD("DEVXXXX =>>>>> hot new fragment")

        homeHotNewsAdapter = HomeHotNewsAdapter(requireContext())
        binding.rcv.apply {
            // Two columns laid out vertically, so items fill left then right, row by row.
            layoutManager = GridLayoutManager(requireContext(), 2, LinearLayoutManager.VERTICAL, false)
            adapter = homeHotNewsAdapter
        }

        // The station row's header is reused, and its "more" button stays hidden until
        // bindHotNewsRadioNews has a non-empty list to show.
        radioNewsAdapter = RadioAdapter(requireContext(), RadioAdapter.HORIZONTAL)
        binding.news.title.text = getString(R.string.station_news)
        binding.news.more.gone()
        binding.news.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = radioNewsAdapter
        }

        binding.back.setRippleClickAnimation()
        binding.topHotNews.root.setRippleClickAnimation()
    }

    override fun onResume() {
        super.onResume()
        // The first callback hides the premium icon; the second does nothing, so the icon is left
        // as laid out.
        PurchaseUtils.setActionPurchase({
            binding.ivPremium.gone()
        }, {})
    }

    override fun addEvent() {
        super.addEvent()

        binding.ivPremium.setOnClickListener {
            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        // Retries only the article request; the station row has its own reload button further
        // down.
        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            viewModel.requestHotNews(requireContext())
        }

        // The featured card has no item of its own, so its target is read back from the cached
        // LIST_HOT_NEWS, whose first entry is what bindHotNews put on this card; a missing or
        // empty cache makes the click do nothing.
        binding.topHotNews.root.setOnClickListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("News_click_news", Bundle())

            Hawk.get<List<News>>("LIST_HOT_NEWS")?.let {
                if (it.isNotEmpty()) {
                    navigationToDetail(it[0])
                }
            }
        }

        // Grid items are list entries 1 and on, because bindHotNews submits the list without its
        // first element.
        homeHotNewsAdapter.setOnClickItem { news ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("News_click_news", Bundle())
            navigationToDetail(news)
        }

        // isRewardAds, supplied by the adapter per station, decides between the quality dialog and
        // a plain interstitial for users who are not premium.
        radioNewsAdapter.setOnClickItem { radio, isRewardAds ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("News_click_radio", Bundle())
            viewModel.tracking(radio)
            // Premium users start playback directly, the others go through an ad first
            PurchaseUtils.setActionPurchase(
                {
                    // Playback always runs in this order: update recents, save the row as
                    // LIST_RADIO_CURRENT, start RadioService with the station under "item", then
                    // open the player. Every ad callback below repeats the same four steps.
                    updateRadioRecent(radio)
                    Hawk.put("LIST_RADIO_CURRENT", radioNewsAdapter.currentList)
                    val serviceIntent = Intent(requireContext(), RadioService::class.java)
                    serviceIntent.putExtra("item", radio)
                    requireActivity().startService(serviceIntent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                },
                {
                    if (isRewardAds) {
                        requireActivity().apply {
                            // Loading starts before the dialog appears, so the reward ad can load
                            // while the user picks a quality.
                            AdsUtils.loadRewardAds(this, "Reward_ID_Play_Radio")
                        }
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Click_reward", Bundle())
                        val dialog = ChooseQualityPlayBottomDialog()
                        // The pro choice plays nothing and opens the purchase screen.
                        dialog.setClickQualityProListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_premium", Bundle())
                            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
                        }
                        dialog.setClickQualityHighListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_high_quality", Bundle())
                            requireActivity().apply {
                                // Playback starts whether the reward ad fails to show or is
                                // closed, so a failed ad never blocks the station.
                                AdsUtils.showRewardAds(this, "Reward_ID_Play_Radio", object : ShowAdsCallback() {
                                        override fun onShowFailed(message: String?) {
                                            super.onShowFailed(message)
                                            updateRadioRecent(radio)
                                            Hawk.put("LIST_RADIO_CURRENT", radioNewsAdapter.currentList)
                                            val serviceIntent = Intent(requireContext(), RadioService::class.java)
                                            serviceIntent.putExtra("item", radio)
                                            requireActivity().startService(serviceIntent)
                                            findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                                        }

                                        override fun onAdClosed() {
                                            super.onAdClosed()
                                            updateRadioRecent(radio)
                                            Hawk.put("LIST_RADIO_CURRENT", radioNewsAdapter.currentList)
                                            val serviceIntent = Intent(requireContext(), RadioService::class.java)
                                            serviceIntent.putExtra("item", radio)
                                            requireActivity().startService(serviceIntent)
                                            findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                                        }
                                    }
                                )
                            }
                        }
                        // The normal choice shows the interstitial preloaded in loadAds instead of
                        // the reward ad.
                        dialog.setClickQualityNormalListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_normal_quality", Bundle())
                            requireActivity().apply {
                                AdsUtils.showInterstitialAds(this, "ID_Inter_Play", object : ShowAdsCallback() {
                                        override fun onShowFailed(message: String?) {
                                            super.onShowFailed(message)
                                            updateRadioRecent(radio)
                                            Hawk.put("LIST_RADIO_CURRENT", radioNewsAdapter.currentList)
                                            val serviceIntent = Intent(requireContext(), RadioService::class.java)
                                            serviceIntent.putExtra("item", radio)
                                            requireActivity().startService(serviceIntent)
                                            findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                                        }

                                        override fun onAdClosed() {
                                            super.onAdClosed()
                                            updateRadioRecent(radio)
                                            Hawk.put("LIST_RADIO_CURRENT", radioNewsAdapter.currentList)
                                            val serviceIntent = Intent(requireContext(), RadioService::class.java)
                                            serviceIntent.putExtra("item", radio)
                                            requireActivity().startService(serviceIntent)
                                            findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                                        }
                                    }
                                )
                            }
                        }
                        // Nothing plays until one of the three listeners above fires; dismissing
                        // the dialog leaves playback unstarted.
                        dialog.show(requireActivity().supportFragmentManager, "choose_quality")
                    } else {
                        // Stations without the reward flag skip the dialog and go straight to the
                        // interstitial, with the same show-failed and closed handling.
                        requireActivity().apply {
                            AdsUtils.showInterstitialAds(this, "ID_Inter_Play", object : ShowAdsCallback() {
                                    override fun onShowFailed(message: String?) {
                                        super.onShowFailed(message)
                                        updateRadioRecent(radio)
                                        Hawk.put("LIST_RADIO_CURRENT", radioNewsAdapter.currentList)
                                        val serviceIntent = Intent(requireContext(), RadioService::class.java)
                                        serviceIntent.putExtra("item", radio)
                                        requireActivity().startService(serviceIntent)
                                        findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                                    }

                                    override fun onAdClosed() {
                                        super.onAdClosed()
                                        updateRadioRecent(radio)
                                        Hawk.put("LIST_RADIO_CURRENT", radioNewsAdapter.currentList)
                                        val serviceIntent = Intent(requireContext(), RadioService::class.java)
                                        serviceIntent.putExtra("item", radio)
                                        requireActivity().startService(serviceIntent)
                                        findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                                    }
                                }
                            )
                        }
                    }
                }
            )
        }

        binding.news.layoutReload.reload.setOnClickShrinkEffectListener {
            // With no categories loaded yet, the categories are requested; otherwise only the
            // station news list is requested again.
            if (viewModel.categoryRadioLiveData.value == null) {
                viewModel.requestAllCategoriesRadio()
            } else {
                viewModel.requestHotNewsRadioNews()
            }
        }
        binding.news.more.setOnClickListener {
            // The click is ignored until the view model has a hot-news category to pass as ITEM.
            if (viewModel.categoryRadioHotNews != null) {
                // Paging is reset first so the list screen starts from its first page for this
                // category.
                viewModel.resetPageRadio()
                navigateToDes(
                    fragment = this,
                    idDes = R.id.listRadioFragment,
                    parameter = Bundle().apply {
                        putString("TYPE", "category")
                        putParcelable("ITEM", viewModel.categoryRadioHotNews)
                    }
                )
            }
        }
    }

    /**
     * Shows the preloaded interstitial and opens the detail screen with the article as ITEM, both
     * when the ad fails to show and when it is closed.
     */
    private fun navigationToDetail(news: News) {
        requireActivity().let {
            AdsUtils.showInterstitialAds(it, "Inter_Hotnews_click_item", object : ShowAdsCallback() {
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        Log.d("app_debug", "Inter_Hotnews_click_item onShowFailed: $message")
                        navigation()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d("app_debug", "Inter_Hotnews_click_item onAdClosed: ")
                        navigation()
                    }

                    // Declared inside the callback object, so the fragment is named explicitly
                    // with this@HomeHotNewsFragment rather than the callback's this.
                    private fun navigation() {
                        navigateToDes(
                            fragment = this@HomeHotNewsFragment,
                            idDes = R.id.detailHotNewsFragment,
                            parameter = Bundle().apply {
                                putParcelable("ITEM", news)
                            }
                        )
                    }
                })
        }
    }

    /**
     * Each LiveData feeds one section: articles go to handleHotNews, stations to
     * handleHotNewsRadioNews.
     */
    override fun addObservers() {
        super.addObservers()
        observe(viewModel.hotNewsLiveData, ::handleHotNews)
        observe(viewModel.radioNewsLiveData, ::handleHotNewsRadioNews)
    }

    fun handleHotNewsRadioNews(status: Resource<List<Radio>>) {
        when (status) {
            is Resource.Loading -> {
                binding.news.layoutLoading.root.visible()
                binding.news.layoutReload.root.gone()
                // invisible rather than gone keeps the row's height, so the section does not
                // collapse while loading.
                binding.news.rcv.invisible()
            }

            is Resource.Success -> {
                // A Success with null data changes no views here.
                status.data?.let { bindHotNewsRadioNews(it, false) }
            }

            is Resource.DataError -> {
                // Only a missing connection shows the reload button at once; any other error code
                // tries the cached stations first.
                when (status.errorCode) {
                    NO_INTERNET_CONNECTION -> {
                        binding.news.layoutLoading.root.gone()
                        binding.news.layoutReload.root.visible()
                        binding.news.rcv.invisible()
                    }

                    else -> loadCacheHotNewsRadioNews()
                }
            }
        }
    }

    /**
     * Hawk.get returns null for a missing key, which bindHotNewsRadioNews treats like an empty
     * list.
     */
    private fun loadCacheHotNewsRadioNews() {
        bindHotNewsRadioNews(Hawk.get("LIST_HOT_NEWS_RADIO_NEWS"), true)
    }

    /**
     * isCache marks where the list came from and stops the fallback from looping: an empty fresh
     * list retries from the cache, and an empty cached list shows the reload button instead of
     * retrying again.
     */
    private fun bindHotNewsRadioNews(list: List<Radio>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.news.layoutLoading.root.gone()
                binding.news.layoutReload.root.visible()
                binding.news.rcv.invisible()
            } else {
                loadCacheHotNewsRadioNews()
            }
        } else {
            binding.news.layoutLoading.root.gone()
            binding.news.layoutReload.root.gone()
            binding.news.rcv.visible()
            // The "more" button hidden in initView appears only once stations are shown.
            binding.news.more.visible()

            // Only network results are saved, so a cached list is never written back over itself.
            if (!isCache) {
                Hawk.put("LIST_HOT_NEWS_RADIO_NEWS", list)
            }

            radioNewsAdapter.submitList(list)
        }
    }

    /**
     * On first entry both requests go out. When the shared view model already holds values, the
     * sections are rebound from the Hawk cache instead of being fetched again.
     */
    override fun initData() {
        super.initData()

        if (viewModel.hotNewsLiveData.value == null) {
            viewModel.requestHotNews(requireContext())
        } else {
            loadCacheHotNews()
        }

        // Stations depend on categories: with none loaded, categories are requested first, then
        // the station news list if no hot-news category exists yet, otherwise the cached stations
        // are bound.
        if (viewModel.categoryRadioLiveData.value == null) {
            viewModel.requestAllCategoriesRadio()
        } else {
            if (viewModel.categoryRadioHotNews == null) {
                viewModel.requestHotNewsRadioNews()
            } else {
                loadCacheHotNewsRadioNews()
            }
        }
    }

    /**
     * Same state handling as handleHotNewsRadioNews, applied to the whole content area rather than
     * one row.
     */
    fun handleHotNews(status: Resource<NewsResponse>) {
        when (status) {
            is Resource.Loading -> {
                binding.layoutLoading.root.visible()
                binding.layoutReload.root.gone()
                binding.content.invisible()
            }

            is Resource.Success -> {
                // The article list is inside the response object, so its data field is passed on
                // rather than the response itself.
                status.data?.let { bindHotNews(it.data, false) }
            }

            is Resource.DataError -> {
                // A missing connection shows reload right away; other errors fall back to
                // LIST_HOT_NEWS.
                when (status.errorCode) {
                    NO_INTERNET_CONNECTION -> {
                        binding.layoutLoading.root.gone()
                        binding.layoutReload.root.visible()
                        binding.content.invisible()
                    }

                    else -> loadCacheHotNews()
                }
            }
        }
    }

    private fun loadCacheHotNews() {
        bindHotNews(Hawk.get("LIST_HOT_NEWS"), true)
    }

    /**
     * Entry 0 fills the featured card and the rest go to the grid. For a list of 5, entry 0 goes
     * to the card and subList(1, 5) sends 4 items to the grid; for a list of 1, the grid is
     * hidden.
     */
    private fun bindHotNews(list: List<News>?, isCache: Boolean) {
        // An empty network result retries from the cache once, and an empty cache ends at the
        // reload button.
        if (list.isNullOrEmpty()) {
            if (isCache.not()) {
                loadCacheHotNews()
            } else {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
                binding.content.invisible()
            }
        } else {
            binding.layoutLoading.root.gone()
            binding.layoutReload.root.gone()
            binding.content.visible()

            // Only network results are saved, and that saved list is what the featured card's
            // click handler reads back.
            if (!isCache) {
                Hawk.put("LIST_HOT_NEWS", list)
            }

            // The image field holds the name of a raw resource in this app's package, looked up
            // with getIdentifier instead of being loaded from a URL.
            if (list[0].title.image.isNotEmpty()) {
                binding.topHotNews.image.visible()
                binding.topHotNews.image.setImageResource(
                    resources.getIdentifier(list[0].title.image, "raw", requireContext().packageName)
                )
            } else {
                binding.topHotNews.image.gone()
            }

            // Title and content are hidden separately when empty, so the card shrinks to the parts
            // that have text.
            if (list[0].title.title.isNotEmpty()) {
                binding.topHotNews.title.visible()
                binding.topHotNews.title.text = list[0].title.title
            } else {
                binding.topHotNews.title.gone()
            }

            if (list[0].title.content.isNotEmpty()) {
                binding.topHotNews.content.visible()
                binding.topHotNews.content.text = list[0].title.content
            } else {
                binding.topHotNews.content.gone()
            }

            // subList(1, size) is only taken when the list has more than one element; otherwise
            // the grid would have nothing to show.
            if (list.size > 1) {
                binding.rcv.visible()
                homeHotNewsAdapter.submitList(list.subList(1, list.size))
            } else {
                binding.rcv.gone()
            }
        }
    }

    // Moves the radio to the front of the recent list, keeping at most 20 entries
    fun updateRadioRecent(radio: Radio) {
        // A missing or empty stored list starts the recents from an empty mutable list.
        val listRadioRecentRaw = Hawk.get<List<Radio>>("LIST_RADIO_RECENT")
        val listRadioRecent = mutableListOf<Radio>()
        if (listRadioRecentRaw != null && listRadioRecentRaw.isNotEmpty()) {
            listRadioRecent.addAll(listRadioRecentRaw)
        }
        // Removing the existing copy first means a station replayed from the middle moves to the
        // front without being listed twice; matching uses Radio equality.
        if (listRadioRecent.contains(radio)) {
            listRadioRecent.remove(radio)
        }
        listRadioRecent.add(0, radio)
        // For example, 20 stored stations plus a new one gives 21, and subList(0, 20) drops the
        // oldest, last entry; a station that was already listed keeps the size unchanged.
        Hawk.put("LIST_RADIO_RECENT", if (listRadioRecent.size > 20) listRadioRecent.subList(0, 20) else listRadioRecent)
        // Asks the view model to reload recents after the Hawk write, so observers see the new
        // order.
        viewModel.requestRadioRecent()
    }
}
