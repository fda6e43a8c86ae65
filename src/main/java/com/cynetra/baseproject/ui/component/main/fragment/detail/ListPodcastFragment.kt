/*
 * Shows a three-column grid of podcasts for one category, one language or the "recommend" list,
 * with a horizontal row of sub-category filters above it for the first two cases. onCreate reads
 * the arguments into type, code and title, and every later request and cache key is built from
 * those three values plus subId. Requests go to the activity-scoped MainViewModel, and observers
 * receive Resource states and bind them to the adapters. Each successful non-empty list is written
 * to Hawk, and that cached copy is shown when a request fails for a reason other than no
 * connection or returns an empty list. Clicking a podcast records it in a recent list capped at 20
 * before navigating to its detail screen.
 */
package com.cynetra.baseproject.ui.component.main.fragment.detail

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguagePodcast
import com.cynetra.baseproject.data.dto.podcast.CategoryPodcast
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.podcast.SubCategoryPodcast
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentListPodcastBinding
import com.cynetra.baseproject.ui.adapter.PodcastAdapter
import com.cynetra.baseproject.ui.adapter.SubCategoryPodcastAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.purchase.PurchaseUtils

class ListPodcastFragment : BaseFragment<FragmentListPodcastBinding>(R.layout.fragment_list_podcast) {
    /**
     * Scoped to the activity, so its LiveData values and page counter outlive this fragment;
     * initData relies on this to decide between a remote request and the disk cache.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * These three are assigned only inside arguments?.run, so the fragment must be created with
     * arguments or the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var title: String
    private lateinit var type: String
    private lateinit var code: String
    /**
     * "0" is the same id given to the "All" entry that bindListSubCategoryPodcast prepends, and it
     * is also part of the podcast cache key.
     */
    private var subId = "0"

    private lateinit var subCategoryPodcastAdapter: SubCategoryPodcastAdapter
    private lateinit var podcastAdapter: PodcastAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // The also stores the raw string in type even for unknown values; a missing TYPE gives
            // "" and falls into the else branch.
            when (getString(TYPE, "").also { type = it }) {
                "category" -> {
                    // The !! calls throw if ITEM is absent or if the id or name field is null.
                    val obj = requireArguments().getParcelable<CategoryPodcast>(ITEM)!!
                    code = obj.cat_id!!
                    title = obj.cat_name!!
                }
                "language" -> {
                    val obj = requireArguments().getParcelable<LanguagePodcast>(ITEM)!!
                    code = obj.lc_code!!
                    title = obj.language!!
                }
                "recommend" -> {
                    // "recommend" has no code; its reload and initial load call requestPodcastHome
                    // instead of requestPodcast.
                    code = ""
                    title = getString(R.string.podcast_for_you)
                }
                else -> {
                    code = ""
                    title = ""
                }
            }
        }

    }

    override fun initView() {
        super.initView()
        binding.title.text = title
        //Setup sub category
        subId = viewModel.currentSubCategoryPodcast
        subCategoryPodcastAdapter = SubCategoryPodcastAdapter(requireContext(), subId)
        binding.rcvSubCategory.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.rcvSubCategory.adapter = subCategoryPodcastAdapter

        //Setup podcast
        podcastAdapter = PodcastAdapter(requireActivity(), PodcastAdapter.VERTICAL)
        binding.rcvPodcast.layoutManager = GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)
        binding.rcvPodcast.adapter = podcastAdapter

        setRippleClickAnimation(binding.back)
        setRippleClickAnimation(binding.search)
    }

    override fun onResume() {
        super.onResume()
        // The first callback hides the premium button; the second is empty, so nothing changes in
        // that case.
        PurchaseUtils.setActionPurchase({
            gone(binding.ivPremium)
        }, {

        })
    }

    override fun addEvent() {
        super.addEvent()

        binding.ivPremium.setOnClickListener {
            val action = MainNavDirections.actionGlobalIAPFragment()
            findNavController().navigate(action)
        }

        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.search.setOnClickListener {
            viewModel.resetPodcastBySearch()
            val action = MainNavDirections.actionGlobalSearchPodcastFragment()
            findNavController().navigate(action)
        }

        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            // The same type split as initData, so a reload repeats whichever request failed.
            if (type != "recommend") {
                viewModel.requestPodcast(type, code, subId)
            } else {
                viewModel.requestPodcastHome()
            }
        }

        binding.rcvPodcast.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val gridLayoutManager = binding.rcvPodcast.layoutManager as GridLayoutManager
                val lastCompleteVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition()
                // Fires whenever the last item is fully visible, for example position 29 of a
                // 30-item list, and can fire on every scroll event there. With an empty list, size
                // - 1 is -1, which equals RecyclerView.NO_POSITION, so the condition also holds.
                // "recommend" never pages.
                if (lastCompleteVisibleItemPosition == podcastAdapter.currentList.size - 1) {
                    if (type != "recommend") {
                        viewModel.requestPodcast(type, code, subId)
                    }
                }
            }
        })

        subCategoryPodcastAdapter.setOnClickItem {
            // The page counter is reset before the request so the new sub-category loads from its
            // first page rather than continuing the previous one.
            viewModel.currentPagePodcast = 1
            subId = it.sub_id!!
            viewModel.requestPodcast(type, code, subId)
        }

        podcastAdapter.setOnClickItem {
            // The analytics event is logged only for the "recommend" list; tracking and the recent
            // list apply to every type.
            if (type == "recommend") {
                FirebaseAnalytics.getInstance(requireContext()).logEvent(
                    "Favorite_podcast_click_For_you", Bundle()
                )
            }
            viewModel.tracking(it)
            updatePodcastRecent(it)
            viewModel.resetPageEpisode()
            val bundle = Bundle()
            // The literal "ITEM" has the same value as the ITEM constant.
            bundle.putParcelable("ITEM", it)
            findNavController().navigate(
                R.id.action_listPodcastFragment_to_podcastDetailFragment, bundle
            )
        }
    }

    override fun initData() {
        super.initData()
        if (type != "recommend") {
            // A null value means nothing has loaded in this activity yet. Otherwise the lists are
            // read back from Hawk, not from the LiveData value.
            if (viewModel.listPodcastLiveData.value == null) {
                Log.d("cynetra_debug", "initData: remote")
                viewModel.requestPodcast(type, code, subId)
            } else {
                Log.d("cynetra_debug", "initData: cache")
                loadCacheListPodcast()
                loadCacheListSubCategoryPodcast()
            }
        } else {
            if (viewModel.homePodcastLiveData.value == null) {
                viewModel.requestPodcastHome()
            } else {
                loadCacheListPodcastTrending()
            }
        }
    }

    override fun addObservers() {
        super.addObservers()
        // "recommend" observes groupPodcastTrendingLiveData, while initData checks
        // homePodcastLiveData before requesting.
        if (type != "recommend") {
            observe(this, viewModel.listSubCategoryPodcastLiveData, ::handleListSubCategoryPodcast)
            observe(this, viewModel.listPodcastLiveData, ::handleListPodcast)
            observe(this, viewModel.loadMorePodcast, ::handleLoadMoreListPodcast)
        } else {
            observe(this, viewModel.groupPodcastTrendingLiveData, ::handleListPodcastTrending)
        }
    }

    private fun handleListPodcastTrending(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                visible(binding.layoutLoading.root)
                gone(binding.layoutReload.root)
            }
            is Resource.Success -> {
                status.data?.let {
                    bindListPodcastTrending(it, false)
                }
            }
            is Resource.DataError -> {
                // Only a missing connection shows the reload layout directly; any other error
                // tries the cached trending list first.
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    gone(binding.layoutLoading.root)
                    visible(binding.layoutReload.root)
                } else {
                    loadCacheListPodcastTrending()
                }

            }
        }
    }

    /**
     * isCache stops a loop. Empty fresh data falls back to the cache once, and an empty cache
     * shows the reload layout. Only fresh data overwrites the cache.
     */
    private fun bindListPodcastTrending(list: List<Podcast>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                gone(binding.layoutLoading.root)
                visible(binding.layoutReload.root)
            } else {
                loadCacheListPodcastTrending()
            }
        } else {
            gone(binding.layoutLoading.root)
            gone(binding.layoutReload.root)
            if (!isCache) {
                Hawk.put("LIST_PODCAST_TRENDING", list)
            }
            podcastAdapter.submitList(list)
        }
    }

    private fun loadCacheListPodcastTrending() {
        bindListPodcastTrending(Hawk.get("LIST_PODCAST_TRENDING"), true)
    }

    private fun handleListSubCategoryPodcast(status: Resource<List<SubCategoryPodcast>>) {
        when (status) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                status.data?.let {
                    bindListSubCategoryPodcast(it, false)
                }
            }
            is Resource.DataError -> {
                // Without a connection the filter row is hidden, not replaced with cached chips.
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    gone(binding.rcvSubCategory)
                } else {
                    loadCacheListSubCategoryPodcast()
                }
            }
        }
    }

    private fun bindListSubCategoryPodcast(list: List<SubCategoryPodcast>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                gone(binding.rcvSubCategory)
            } else {
                loadCacheListSubCategoryPodcast()
            }
        } else {
            visible(binding.rcvSubCategory)
            if (!isCache) {
                // The key leaves out subId, because one category or language has one sub-category
                // list; type "category" with code "12" gives
                // "LIST_SUB_CATEGORY_PODCAST_BY_category-12".
                Hawk.put("LIST_SUB_CATEGORY_PODCAST_BY_${type}-$code", list)
            }
            val tmp = arrayListOf<SubCategoryPodcast>()
            tmp.addAll(list)
            // "All" is inserted after the cache write, so the stored list never contains it and a
            // cache read gets it added again without duplicating.
            tmp.add(0, SubCategoryPodcast("All", "0"))
            subCategoryPodcastAdapter.submitList(tmp)
        }
    }

    private fun loadCacheListSubCategoryPodcast() {
        bindListSubCategoryPodcast(Hawk.get("LIST_SUB_CATEGORY_PODCAST_BY_${type}-$code"), true)
    }

    private fun handleListPodcast(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                visible(binding.layoutLoading.root)
                gone(binding.layoutReload.root)
                // Invisible rather than gone keeps the grid's space in the layout while loading.
                invisible(binding.rcvPodcast)
            }
            is Resource.Success -> {
                status.data?.let {
                    bindListPodcast(it, false)
                }
            }
            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    gone(binding.layoutLoading.root)
                    visible(binding.layoutReload.root)
                    invisible(binding.rcvPodcast)
                } else {
                    loadCacheListPodcast()
                }
            }
        }
    }

    private fun bindListPodcast(list: List<Podcast>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                gone(binding.layoutLoading.root)
                visible(binding.layoutReload.root)
                invisible(binding.rcvPodcast)
            } else {
                loadCacheListPodcast()
            }
        } else {
            gone(binding.layoutLoading.root)
            gone(binding.layoutReload.root)
            visible(binding.rcvPodcast)
            if (!isCache) {
                // The key includes subId, so each filter has its own cache; type "category", code
                // "12" and "All" give "LIST_PODCAST_BY_category-12-0".
                Hawk.put("LIST_PODCAST_BY_${type}-$code-$subId", list)
            }
            podcastAdapter.submitList(list)
        }
    }

    private fun loadCacheListPodcast() {
        bindListPodcast(Hawk.get("LIST_PODCAST_BY_${type}-$code-$subId"), true)
    }

    /**
     * Drives only the bottom "loading more" indicator; the appended items arrive through
     * listPodcastLiveData.
     */
    private fun handleLoadMoreListPodcast(isLoadMore: Boolean) {
        if (isLoadMore) {
            visible(binding.layoutLoadingMore.root)
        } else {
            gone(binding.layoutLoadingMore.root)
        }
    }

    private fun updatePodcastRecent(podcast: Podcast) {
        val list = Hawk.get<List<Podcast>>("LIST_PODCAST_RECENT")
        val tmp = arrayListOf<Podcast>()
        if (!list.isNullOrEmpty()) tmp.addAll(list)

        // Removing an existing equal entry first moves it to the front instead of listing it
        // twice.
        if (tmp.contains(podcast)) tmp.remove(podcast)
        tmp.add(0, podcast)

        // Caps the list at 20 entries, newest first. With 20 stored and a new podcast, tmp holds
        // 21 and the oldest is dropped; re-clicking a stored one keeps the size at 20.
        val result = if (tmp.size > 20) tmp.subList(0, 20) else tmp
        Hawk.put("LIST_PODCAST_RECENT", result)

        // Asks the view model to reload the recent list so other screens reflect the write just
        // made.
        viewModel.requestPodcastRecent()
    }

    companion object {
        /**
         * Bundle keys that callers use to pass the list type and the category or language item.
         */
        const val TYPE = "TYPE"
        const val ITEM = "ITEM"
    }
}
