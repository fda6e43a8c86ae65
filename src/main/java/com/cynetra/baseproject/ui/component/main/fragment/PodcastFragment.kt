/*
 * Shows the podcast home screen: a native ad plus six sections (three popular lists, trending,
 * categories and languages), each fed by its own Resource LiveData on the activity-scoped
 * MainViewModel. Every section follows the same path: handleX reacts to Loading, Success or
 * DataError; bindX shows the list and, for fresh data, writes it to Hawk under that section's key;
 * loadCacheX reads the key back and calls bindX in cache mode. Fresh null or empty data falls back
 * to the cache once, and an empty cache shows the section's reload button. Taps log an analytics
 * event and show an interstitial, and navigation happens only after the ad closes or fails to
 * show. addEvent uses the lateinit adapters that initView creates, so initView has to run first.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguagePodcast
import com.cynetra.baseproject.data.dto.podcast.CategoryPodcast
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentPodcastBinding
import com.cynetra.baseproject.ui.adapter.CategoryPodcastAdapter
import com.cynetra.baseproject.ui.adapter.LanguagePodcastAdapter
import com.cynetra.baseproject.ui.adapter.PodcastAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.navigateToDes
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils

class PodcastFragment : BaseFragment<FragmentPodcastBinding>(R.layout.fragment_podcast) {

    /**
     * Each adapter belongs to one section and is created in initView. Any access before initView
     * runs throws, because the property is lateinit.
     */
    private lateinit var podcastNvPAdapter: PodcastAdapter
    private lateinit var trendingAdapter: PodcastAdapter
    private lateinit var categoryPodcastAdapter: CategoryPodcastAdapter
    private lateinit var podcastSvcAdapter: PodcastAdapter
    private lateinit var podcastEduAdapter: PodcastAdapter
    private lateinit var languagePodcastAdapter: LanguagePodcastAdapter
    /**
     * Scoped to the host activity, so its LiveData values outlive this fragment's view. initData
     * relies on that to tell a first visit from a return.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Preloads the interstitial under the same placement key that every navigation tap in this
     * fragment later shows.
     */
    override fun loadAds() {
        super.loadAds()
        AdsUtils.loadInterstitialAds(requireActivity(), "Inter_ID_Explore")
    }

    override fun initView() {
        super.initView()
        // The category list cached by bindListCategoryPodcast. The popular sections' "more"
        // handlers search this same list by name, so with nothing cached their links are hidden.
        val categories = Hawk.get<List<CategoryPodcast>>("LIST_CATEGORY_PODCAST")
        Log.d("TANHXXXX", "initView: categories" + categories)
        if (categories.isNullOrEmpty()) {
            Log.d("TANHXXXX", "initView: 11111")
            binding.popularNvp.more.gone()
            binding.popularSvc.more.gone()
            binding.popularEdu.more.gone()
            binding.popularCome.more.gone()
        } else {
            Log.d("TANHXXXX", "initView: 22222222")
        }
        binding.apply {
            popularNvp.title.text = "Popular in News & Politics"
            popularNvp.more.gone()
            // HORIZONTAL mode on the adapter is paired with a horizontal LinearLayoutManager. The
            // three other PodcastAdapter sections repeat this same setup.
            podcastNvPAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.HORIZONTAL)
            popularNvp.rcv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = podcastNvPAdapter
            }

            trending.title.text = "Trending Globally"
            trending.more.gone()
            trendingAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.HORIZONTAL)
            trending.rcv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = trendingAdapter
            }

            category.title.text = "Podcasts by Category"
            category.more.gone()
            categoryPodcastAdapter = CategoryPodcastAdapter(requireContext())
            category.rcv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = categoryPodcastAdapter
            }
            popularSvc.title.text = "Popular in Society & Culture"
            popularSvc.more.gone()
            podcastSvcAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.HORIZONTAL)
            popularSvc.rcv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = podcastSvcAdapter
            }
            popularEdu.title.text = "Popular in Education"
            popularEdu.more.gone()
            podcastEduAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.HORIZONTAL)
            popularEdu.rcv.apply {
                layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                adapter = podcastEduAdapter
            }
            language.title.text = "Podcasts by Language"
            language.more.gone()
            // The HOME mode adapter is laid out below as a two-column vertical grid rather than a
            // horizontal strip.
            languagePodcastAdapter =
                LanguagePodcastAdapter(requireContext(), LanguagePodcastAdapter.HOME)
            language.rcv.apply {
                layoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
                adapter = languagePodcastAdapter
            }
            // The ripple is set while the link is hidden. bindListLanguagePodcast makes the link
            // visible once languages are bound.
            language.more.setRippleClickAnimation()
        }

    }

    override fun addEvent() {
        super.addEvent()
        binding.apply {
            // The screen-wide reload requests the whole home again from the view model. The
            // per-section reload buttons below only re-read that section's Hawk cache and make no
            // new request.
            layoutReload.reload.setOnClickShrinkEffectListener { viewModel.requestPodcastHome() }
            popularNvp.layoutReload.reload.setOnClickShrinkEffectListener { loadCacheListPodcastPopularNvp() }
            trending.layoutReload.reload.setOnClickShrinkEffectListener { loadCacheListPodcastTrending() }
            category.layoutReload.reload.setOnClickShrinkEffectListener { loadCacheListCategoryPodcast() }
            popularSvc.layoutReload.reload.setOnClickShrinkEffectListener { loadCacheListPodcastPopularSvc() }
            popularEdu.layoutReload.reload.setOnClickShrinkEffectListener { loadCacheListPodcastPopularEdu() }
            language.layoutReload.reload.setOnClickShrinkEffectListener { loadCacheListLanguagePodcast() }
            // Both ad outcomes lead to the same navigation, so the language screen opens whether
            // or not the interstitial is shown.
            language.more.setOnClickListener {
                FirebaseAnalytics.getInstance(requireContext())
                    .logEvent("Podcast_select_podcast", Bundle())

                AdsUtils.showInterstitialAds(requireActivity(), "Inter_ID_Explore", object : ShowAdsCallback(){
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        Log.d("cynetra_debug", "Inter_ID_Explore onShowFailed: $message")
                        navigateToDes(R.id.languagePodcastFragment, null)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d("cynetra_debug", "Inter_ID_Explore onAdClosed: ")
                        navigateToDes(R.id.languagePodcastFragment, null)
                    }
                })
            }

            // A category chip opens the podcast list for that category through the same ad-gated
            // path as the "more" links.
            categoryPodcastAdapter.setOnClickItem { nextToMoreCategory(it) }

            popularNvp.more.setOnClickListener {
                // Looks up the category by its exact cat_name in the cached list. With nothing
                // cached, the ?. call skips the loop. With no match, nothing happens. If several
                // entries share the name, nextToMoreCategory runs once for each of them.
                val list = Hawk.get<List<CategoryPodcast>>("LIST_CATEGORY_PODCAST")
                list?.forEach { category ->
                    if (category.cat_name == "News & Politics") nextToMoreCategory(category)
                }
            }

            popularSvc.more.setOnClickListener {
                val list = Hawk.get<List<CategoryPodcast>>("LIST_CATEGORY_PODCAST")
                list?.forEach { category ->
                    if (category.cat_name == "Society & Culture") nextToMoreCategory(category)
                }
            }

            popularEdu.more.setOnClickListener {
                val list = Hawk.get<List<CategoryPodcast>>("LIST_CATEGORY_PODCAST")
                list?.forEach { category ->
                    if (category.cat_name == "Education") nextToMoreCategory(category)
                }
            }

            // popularCome gets a click handler here even though initView gives it no title,
            // adapter or list.
            popularCome.more.setOnClickListener {
                val list = Hawk.get<List<CategoryPodcast>>("LIST_CATEGORY_PODCAST")
                list?.forEach { category ->
                    if (category.cat_name == "Comedy") nextToMoreCategory(category)
                }
            }


            languagePodcastAdapter.setOnClickItem { nextToMoreLanguage(it) }
            // All four podcast strips route a tap to nextToEpisode, so the recent list and episode
            // paging are handled the same way for each.
            podcastNvPAdapter.setOnClickItem { nextToEpisode(it) }
            trendingAdapter.setOnClickItem { nextToEpisode(it) }
            podcastSvcAdapter.setOnClickItem { nextToEpisode(it) }
            podcastEduAdapter.setOnClickItem { nextToEpisode(it) }
        }
    }

    /**
     * Logs the selection and reports the podcast to the view model before the ad. The anonymous
     * callback's navigation then records the podcast as recent, resets episode paging, and opens
     * the detail screen with the podcast as the "ITEM" parcelable.
     */
    private fun nextToEpisode(podcast: Podcast) {
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("Podcast_select_podcast", Bundle())

        viewModel.tracking(podcast)
        AdsUtils.showInterstitialAds(requireActivity(), "Inter_ID_Explore", object : ShowAdsCallback(){
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                Log.d("cynetra_debug", "Inter_ID_Explore onShowFailed: $message")
                navigation()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("cynetra_debug", "Inter_ID_Explore onAdClosed: ")
                navigation()
            }

            // Kept as a member of the callback object so that onShowFailed and onAdClosed share
            // one navigation path.
            private fun navigation(){
                // updatePodcastRecent runs before navigate, so the Hawk recent list already
                // includes this podcast when the detail screen opens.
                updatePodcastRecent(podcast)
                viewModel.resetPageEpisode()
                val bundle = Bundle()
                bundle.putParcelable("ITEM", podcast)
                findNavController().navigate(R.id.action_podcastFragment_to_podcastDetailFragment, bundle)
            }
        })
    }

    /**
     * The category and language flows both open listPodcastFragment. Here TYPE is "category", and
     * nextToMoreLanguage sends "language" with a LanguagePodcast as ITEM.
     */
    private fun nextToMoreCategory(item: CategoryPodcast) {
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("Podcast_select_podcast", Bundle())

        AdsUtils.showInterstitialAds(requireActivity(), "Inter_ID_Explore", object : ShowAdsCallback(){
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                Log.d("cynetra_debug", "Inter_ID_Explore onShowFailed: $message")
                navigation()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("cynetra_debug", "Inter_ID_Explore onAdClosed: ")
                navigation()
            }

            private fun navigation(){
                // Podcast paging in the shared view model is reset before the list screen opens,
                // because the same paging serves both category and language lists.
                viewModel.resetPagePodcast()
                val bundle = Bundle()
                bundle.putString("TYPE", "category")
                bundle.putParcelable("ITEM", item)
                findNavController().navigate(R.id.action_podcastFragment_to_listPodcastFragment, bundle)
            }
        })

    }

    /**
     * Mirrors nextToMoreCategory, with a different TYPE and item type for the same destination.
     */
    private fun nextToMoreLanguage(item: LanguagePodcast) {
        FirebaseAnalytics.getInstance(requireContext())
            .logEvent("Podcast_select_podcast", Bundle())


        AdsUtils.showInterstitialAds(requireActivity(), "Inter_ID_Explore", object : ShowAdsCallback(){
            override fun onShowFailed(message: String?) {
                super.onShowFailed(message)
                Log.d("cynetra_debug", "Inter_ID_Explore onShowFailed: $message")
                navigation()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("cynetra_debug", "Inter_ID_Explore onAdClosed: ")
                navigation()
            }

            private fun navigation(){
                viewModel.resetPagePodcast()
                val bundle = Bundle()
                bundle.putString("TYPE", "language")
                bundle.putParcelable("ITEM", item)
                findNavController().navigate(R.id.action_podcastFragment_to_listPodcastFragment, bundle)
            }
        })


    }

    /**
     * A non-null home value means the shared view model already made a request, for example when
     * the user returns from a detail screen. In that case no new request is made and every section
     * is redrawn from its Hawk cache.
     */
    override fun initData() {
        super.initData()
        if (viewModel.homePodcastLiveData.value == null) {
            viewModel.requestPodcastHome()
        } else {
            loadCacheHomePodcast()
            loadCacheListPodcastPopularNvp()
            loadCacheListPodcastTrending()
            loadCacheListCategoryPodcast()
            loadCacheListPodcastPopularSvc()
            loadCacheListPodcastPopularEdu()
            loadCacheListLanguagePodcast()
        }
    }

    /**
     * Routes each LiveData to its section handler. The handlers drive only their own section's
     * loading and reload views, so the sections fill in independently.
     */
    override fun addObservers() {
        super.addObservers()
        observe(viewModel.homePodcastLiveData, ::handleHomePodcast)
        observe(viewModel.groupPodcastPopularNvpLiveData, ::handleListPodcastPopularNvp)
        observe(viewModel.groupPodcastTrendingLiveData, ::handleListPodcastTrending)
        observe(viewModel.categoryPodcastLiveData, ::handleListCategoryPodcast)
        observe(viewModel.groupPodcastPopularSvcLiveData, ::handleListPodcastPopularSvc)
        observe(viewModel.groupPodcastPopularEduLiveData, ::handleListPodcastPopularEdu)
        observe(viewModel.languagePodcastHomeLiveData, ::handleListLanguagePodcast)
    }

    /**
     * Loading shows the screen-wide spinner. NO_INTERNET_CONNECTION shows the screen-wide reload
     * button. Any other error code falls back to the cached home. Success with null data leaves
     * the views unchanged.
     */
    private fun handleHomePodcast(status: Resource<GroupPodcastResponse>) {
        when (status) {
            is Resource.Loading -> {
                binding.layoutLoading.root.visible()
                binding.layoutReload.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { bindHomePodcast(it, false) }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.layoutLoading.root.gone()
                    binding.layoutReload.root.visible()
                } else loadCacheHomePodcast()
            }
        }
    }

    /**
     * The home response is never rendered here. It only settles the screen-wide loading and reload
     * views, is cached, and triggers the native ad. Example: fresh null calls
     * loadCacheHomePodcast, which calls back here with isCache true; if the cache is also null,
     * reload is shown and the recursion stops.
     */
    private fun bindHomePodcast(home: GroupPodcastResponse?, isCache: Boolean) {
        if (home == null) {
            if (isCache) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
            } else loadCacheHomePodcast()
            return
        }
        binding.layoutLoading.root.gone()
        binding.layoutReload.root.gone()
        // Only fresh data is written, so re-binding from the cache never writes the stored value
        // back to Hawk.
        if (isCache.not()) {
            Hawk.put("HOME_PODCAST", home)
        }
        // The native ad is loaded only once. Later binds show the existing ad again. On a first
        // load, the container is revealed on success and hidden on failure.
        if (native == null) {
            native = AdsUtils.loadNativeAds(requireActivity(), binding.adNativeContainer, "Native_ID_Podcast", object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("cynetra_debug", "Native_ID_Podcast onLoadSuccess: ")
                    binding.adNativeContainer.visible()
                    native?.showAds(binding.adNativeContainer)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d("cynetra_debug", "Native_ID_Podcast onLoadFailed: $message")
                    binding.adNativeContainer.gone()
                }
            })
        } else {
            binding.adNativeContainer.visible()
            native?.showAds(binding.adNativeContainer)
        }
    }

    /**
     * Hawk returns null for a missing key, and bindHomePodcast then shows the reload button.
     */
    private fun loadCacheHomePodcast() {
        val home = Hawk.get<GroupPodcastResponse?>("HOME_PODCAST")
        bindHomePodcast(home, true)
    }


    /**
     * Unlike the podcast strips, this section also hides its whole root while loading, and on a
     * network error. The root is shown again only by Success or by the cache fallback.
     */
    private fun handleListLanguagePodcast(status: Resource<List<LanguagePodcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.language.layoutLoading.root.visible()
                binding.language.layoutReload.root.gone()
                binding.language.root.gone()
            }

            is Resource.Success -> {
                // The root is revealed after binding. If the list is empty, bind falls back to the
                // cache, and the root is still shown afterwards.
                status.data?.let {
                    bindListLanguagePodcast(it, false)
                    binding.language.root.visible()
                }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.language.layoutLoading.root.gone()
                    binding.language.layoutReload.root.visible()
                    binding.language.root.gone()
                } else {
                    // Loading hid the section, so it is shown again for the cached languages.
                    binding.language.root.visible()
                    loadCacheListLanguagePodcast()
                }
            }
        }
    }

    /**
     * Same fresh-or-cache rule as the other sections: empty fresh data tries the cache, and an
     * empty cache shows reload. This section also reveals the "more" link that initView hid,
     * because it is bound only when languages exist.
     */
    private fun bindListLanguagePodcast(
        list: List<LanguagePodcast>?,
        isCache: Boolean
    ) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.language.layoutLoading.root.gone()
                binding.language.layoutReload.root.visible()
            } else loadCacheListLanguagePodcast()
            return
        }
        binding.language.layoutLoading.root.gone()
        binding.language.layoutReload.root.gone()
        binding.language.more.visible()
        if (isCache.not()) {
            // Saved under LIST_LANGUAGE_PODCAST_HOME so that the reload button and initData can
            // redraw without a request.
            Hawk.put("LIST_LANGUAGE_PODCAST_HOME", list)
        }

        languagePodcastAdapter.submitList(list)
    }

    private fun loadCacheListLanguagePodcast() {
        val list = Hawk.get<List<LanguagePodcast>?>("LIST_LANGUAGE_PODCAST_HOME")
        bindListLanguagePodcast(list, true)
    }

    /**
     * Same state handling as the language section, except that the root is made visible before
     * binding rather than after.
     */
    private fun handleListCategoryPodcast(status: Resource<List<CategoryPodcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.category.layoutLoading.root.visible()
                binding.category.layoutReload.root.gone()
                binding.category.root.gone()
            }

            is Resource.Success -> {
                status.data?.let {
                    binding.category.root.visible()
                    bindListCategoryPodcast(it, false)
                }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.category.layoutLoading.root.gone()
                    binding.category.layoutReload.root.visible()
                    binding.category.root.gone()
                } else {
                    // Loading hid the section, so it is shown again for the cached categories.
                    binding.category.root.visible()
                    loadCacheListCategoryPodcast()
                }
            }
        }
    }

    /**
     * The category list cached here is also read by the popular sections' "more" handlers and by
     * initView, so this section's fresh data affects those links too.
     */
    private fun bindListCategoryPodcast(
        list: List<CategoryPodcast>?,
        isCache: Boolean
    ) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.category.layoutLoading.root.gone()
                binding.category.layoutReload.root.visible()
            } else loadCacheListCategoryPodcast()
            return
        }
        binding.category.layoutLoading.root.gone()
        binding.category.layoutReload.root.gone()
        // The category section never shows a "more" link. Its chips already open each category.
        binding.category.more.gone()

        if (isCache.not()) {
            Hawk.put("LIST_CATEGORY_PODCAST", list)
        }

        categoryPodcastAdapter.submitList(list)
    }

    private fun loadCacheListCategoryPodcast() {
        val list = Hawk.get<List<CategoryPodcast>?>("LIST_CATEGORY_PODCAST")
        bindListCategoryPodcast(list, true)
    }

    /**
     * The podcast strips keep their root visible while loading and only swap the inner loading and
     * reload views, unlike the category and language sections.
     */
    private fun handleListPodcastPopularEdu(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.popularEdu.layoutLoading.root.visible()
                binding.popularEdu.layoutReload.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { bindListPodcastPopularEdu(it, false) }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.popularEdu.layoutLoading.root.gone()
                    binding.popularEdu.layoutReload.root.visible()
                } else loadCacheListPodcastPopularEdu()
            }
        }
    }

    /**
     * With isCache false and an empty list, the method tries LIST_PODCAST_POPULAR_EDU once. With
     * isCache true and an empty list, it shows the reload button instead of trying again.
     */
    private fun bindListPodcastPopularEdu(
        list: List<Podcast>?,
        isCache: Boolean
    ) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.popularEdu.layoutLoading.root.gone()
                binding.popularEdu.layoutReload.root.visible()
            } else loadCacheListPodcastPopularEdu()
            return
        }
        binding.popularEdu.layoutLoading.root.gone()
        binding.popularEdu.layoutReload.root.gone()
        if (isCache.not()) {
            Hawk.put("LIST_PODCAST_POPULAR_EDU", list)
        }
        podcastEduAdapter.submitList(list)
    }

    private fun loadCacheListPodcastPopularEdu() {
        val list = Hawk.get<List<Podcast>?>("LIST_PODCAST_POPULAR_EDU")
        bindListPodcastPopularEdu(list, true)
    }

    /**
     * Same handling as the education strip, for the Society & Culture list.
     */
    private fun handleListPodcastPopularSvc(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.popularSvc.layoutLoading.root.visible()
                binding.popularSvc.layoutReload.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { bindListPodcastPopularSvc(it, false) }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.popularSvc.layoutLoading.root.gone()
                    binding.popularSvc.layoutReload.root.visible()
                } else loadCacheListPodcastPopularSvc()
            }
        }
    }

    /**
     * Fresh data replaces the LIST_PODCAST_POPULAR_SVC entry. Cached data is shown without being
     * written back.
     */
    private fun bindListPodcastPopularSvc(
        list: List<Podcast>?,
        isCache: Boolean
    ) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.popularSvc.layoutLoading.root.gone()
                binding.popularSvc.layoutReload.root.visible()
            } else loadCacheListPodcastPopularSvc()
            return
        }
        binding.popularSvc.layoutLoading.root.gone()
        binding.popularSvc.layoutReload.root.gone()
        if (isCache.not()) {
            Hawk.put("LIST_PODCAST_POPULAR_SVC", list)
        }
        podcastSvcAdapter.submitList(list)
    }

    private fun loadCacheListPodcastPopularSvc() {
        val list = Hawk.get<List<Podcast>?>("LIST_PODCAST_POPULAR_SVC")
        bindListPodcastPopularSvc(list, true)
    }


    /**
     * Same handling as the other podcast strips, for the trending list.
     */
    private fun handleListPodcastTrending(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.trending.layoutLoading.root.visible()
                binding.trending.layoutReload.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { bindListPodcastTrending(it, false) }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.trending.layoutLoading.root.gone()
                    binding.trending.layoutReload.root.visible()
                } else loadCacheListPodcastTrending()
            }
        }
    }

    /**
     * Same as the other binders, but also keeps "more" hidden, since trending has no category to
     * open.
     */
    private fun bindListPodcastTrending(
        list: List<Podcast>?,
        isCache: Boolean
    ) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.trending.layoutLoading.root.gone()
                binding.trending.layoutReload.root.visible()
            } else loadCacheListPodcastTrending()
            return
        }
        binding.trending.layoutLoading.root.gone()
        binding.trending.layoutReload.root.gone()
        binding.trending.more.gone()

        if (isCache.not()) {
            Hawk.put("LIST_PODCAST_TRENDING", list)
        }

        trendingAdapter.submitList(list)
    }

    private fun loadCacheListPodcastTrending() {
        val list = Hawk.get<List<Podcast>?>("LIST_PODCAST_TRENDING")
        bindListPodcastTrending(list, true)
    }

    /**
     * Same handling as the other podcast strips, for the News & Politics list.
     */
    private fun handleListPodcastPopularNvp(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.popularNvp.layoutLoading.root.visible()
                binding.popularNvp.layoutReload.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { bindListPodcastPopularNvp(it, false) }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.popularNvp.layoutLoading.root.gone()
                    binding.popularNvp.layoutReload.root.visible()
                } else loadCacheListPodcastPopularNvp()
            }
        }
    }

    /**
     * Fresh data replaces the LIST_PODCAST_POPULAR_NVP entry. The reload button for this strip
     * reads it back through loadCacheListPodcastPopularNvp.
     */
    private fun bindListPodcastPopularNvp(
        list: List<Podcast>?,
        isCache: Boolean
    ) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.popularNvp.layoutLoading.root.gone()
                binding.popularNvp.layoutReload.root.visible()
            } else loadCacheListPodcastPopularNvp()
            return
        }
        binding.popularNvp.layoutLoading.root.gone()
        binding.popularNvp.layoutReload.root.gone()
        if (isCache.not()) {
            Hawk.put("LIST_PODCAST_POPULAR_NVP", list)
        }
        podcastNvPAdapter.submitList(list)
    }

    private fun loadCacheListPodcastPopularNvp() {
        val list = Hawk.get<List<Podcast>?>("LIST_PODCAST_POPULAR_NVP")
        bindListPodcastPopularNvp(list, true)
    }

    /**
     * Moves the tapped podcast to the front of the stored recent list. Example: stored [A, B, C]
     * and tapping B gives [B, A, C]. Tapping a new D when 20 are stored gives 21 entries, and the
     * cut keeps D plus the first 19, dropping the oldest.
     */
    private fun updatePodcastRecent(item: Podcast) {
        val podcasts = Hawk.get<List<Podcast>>("LIST_PODCAST_RECENT")
        val newList = ArrayList<Podcast>()
        podcasts?.let {
            if (podcasts.isNotEmpty()) {
                newList.addAll(podcasts)
            }
        }
        // Matching uses Podcast equality, so an equal entry is removed before the tapped one is
        // put at index 0, leaving no duplicate.
        if (newList.contains(item)) {
            newList.remove(item)
        }
        newList.add(0, item)
        // keep at most the 20 most recent podcasts
        Hawk.put("LIST_PODCAST_RECENT", if (newList.size > 20) newList.subList(0, 20) else newList)
        // Called only after the new list is written, so the view model is asked to refresh recent
        // podcasts once the store is updated.
        viewModel.requestPodcastRecent()
    }
}
