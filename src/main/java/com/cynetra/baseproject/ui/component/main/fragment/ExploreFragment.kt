/*
 * Builds the Explore screen: a horizontal row of new stations, a two-column music grid and a
 * two-column genres grid, all fed by the activity-scoped MainViewModel. Each of the four LiveData
 * streams goes to a handle method that maps Loading, Success and DataError onto loading and reload
 * overlays. Fresh non-empty data is stored in Hawk under a per-section key, while empty results
 * and errors other than no-internet fall back to that stored copy. The adapters are created in
 * initView and then used by addEvent and the span lookups. Picking a category, or the genres
 * "more" button, shows an interstitial first and navigates only from its closed or failed
 * callback.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.CategoryRadio
import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentExploreBinding
import com.cynetra.baseproject.ui.adapter.CategoryRadioAdapter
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

class ExploreFragment :
    BaseFragment<FragmentExploreBinding>(R.layout.fragment_explore) {

    /**
     * activityViewModels shares one instance with the host activity, so stream values outlive this
     * fragment's view; initData relies on that to choose between a new request and the cache.
     */
    private val viewModel by activityViewModels<MainViewModel>()
    /**
     * All three adapters are assigned in initView; reading them before that, as addEvent and the
     * span lookups do, throws UninitializedPropertyAccessException.
     */
    private lateinit var categoryRadioAdapterDns: CategoryRadioAdapter
    private lateinit var categoryRadioAdapterMr: CategoryRadioAdapter
    private lateinit var categoryRadioAdapterG: CategoryRadioAdapter

    override fun initView() {
        super.initView()

        binding.dns.title.text = "Discover New Stations"
        // Each section's "more" starts hidden; only the genres section can show it again, from
        // bindListCategoryRadioG.
        binding.dns.more.gone()
        categoryRadioAdapterDns = CategoryRadioAdapter(requireActivity(), CategoryRadioAdapter.HORIZONTAL)
        binding.dns.rcv.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = categoryRadioAdapterDns
        }

        binding.mr.title.text = "Music Radio"
        binding.mr.more.gone()
        categoryRadioAdapterMr = CategoryRadioAdapter(requireActivity(), CategoryRadioAdapter.VERTICAL)

        // Two columns, with positions the adapter reports as ads spanning both. With an ad at
        // position 6, items 0-5 fill three rows and the ad takes the fourth row alone.
        val layoutManagerMr = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        layoutManagerMr.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (categoryRadioAdapterMr.isAds(position)) {
                    2
                } else {
                    1
                }
            }
        }
        binding.mr.rcv.apply {
            layoutManager = layoutManagerMr
            adapter = categoryRadioAdapterMr
        }

        binding.g.title.text = "Genres"
        binding.g.more.gone()
        categoryRadioAdapterG = CategoryRadioAdapter(requireActivity(), CategoryRadioAdapter.VERTICAL)

        // The genres grid uses the same two-column layout with full-width ad positions as the
        // music grid.
        val layoutManagerG = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)
        layoutManagerG.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (categoryRadioAdapterG.isAds(position)) {
                    2
                } else {
                    1
                }
            }
        }
        binding.g.rcv.apply {
            layoutManager = layoutManagerG
            adapter = categoryRadioAdapterG
        }

        // This only sets the ripple; the click action for the same view is attached in addEvent.
        binding.g.more.setRippleClickAnimation()
    }

    override fun loadAds() {
        // Preloads the interstitial under the same key that the "more" button and
        // navigateToListRadio later show.
        AdsUtils.loadInterstitialAds(requireActivity(), "Inter_ID_Explore")
    }

    override fun addEvent() {
        super.addEvent()

        // The screen-wide reload asks the view model to request again. The section reload buttons
        // below only re-read each section's Hawk copy and make no request.
        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            viewModel.requestAllCategoriesRadio()
        }

        binding.dns.layoutReload.reload.setOnClickShrinkEffectListener {
            loadCacheListCategoryRadioDns()
        }

        binding.mr.layoutReload.reload.setOnClickShrinkEffectListener {
            loadCacheListCategoryRadioMr()
        }

        binding.g.layoutReload.reload.setOnClickShrinkEffectListener {
            loadCacheListCategoryRadioG()
        }

        binding.g.more.setOnClickListener {
            // Navigation happens in both onShowFailed and onAdClosed, so the genres screen opens
            // whether or not an ad was ready. If neither callback runs, the user stays here.
            AdsUtils.showInterstitialAds(requireActivity(), "Inter_ID_Explore", object :
                ShowAdsCallback() {
                override fun onShowFailed(message: String) {
                    super.onShowFailed(message)
                    Log.d("dev_debug", "Inter_ID_Explore onShowFailed: $message")
                    this@ExploreFragment.navigateToDes(R.id.categoryRadioGenresFragment)
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("dev_debug", "Inter_ID_Explore onAdClosed: ")
                    this@ExploreFragment.navigateToDes(R.id.categoryRadioGenresFragment)
                }
            })

        }

        // All three sections route a tapped item through the same analytics, ad and navigation
        // path.
        categoryRadioAdapterDns.setOnClickItem { categoryRadio ->
            navigateToListRadio(categoryRadio)
        }
        categoryRadioAdapterMr.setOnClickItem { categoryRadio ->
            navigateToListRadio(categoryRadio)
        }
        categoryRadioAdapterG.setOnClickItem { categoryRadio ->
            navigateToListRadio(categoryRadio)
        }
    }

    private fun navigateToListRadio(categoryRadio: CategoryRadio) {
        // The event is logged with an empty Bundle before the ad is requested, so it counts taps,
        // not completed navigations.
        FirebaseAnalytics.getInstance(requireContext()).logEvent("Explore_select_cate", Bundle())
        AdsUtils.showInterstitialAds(requireActivity(), "Inter_ID_Explore", object :
            ShowAdsCallback() {
            override fun onShowFailed(message: String) {
                super.onShowFailed(message)
                Log.d("dev_debug", "Inter_ID_Explore onShowFailed: $message")
                navigation()
            }

            override fun onAdClosed() {
                super.onAdClosed()
                Log.d("dev_debug", "Inter_ID_Explore onAdClosed: ")
                navigation()
            }

            private fun navigation() {
                // Runs after the ad is closed or fails, so the view model's page state is reset
                // only when the list screen really opens. The destination receives TYPE "category"
                // and the tapped item under "ITEM".
                viewModel.resetPageRadio()
                val bundle = Bundle()
                bundle.putString("TYPE", "category")
                bundle.putParcelable("ITEM", categoryRadio)
                findNavController().navigate(R.id.action_exploreFragment_to_listRadioFragment, bundle)
            }
        })

    }

    override fun initData() {
        super.initData()

        // Only the all-categories stream is checked. A null value means no request has been made
        // in this activity yet; otherwise all four sections are rebound from Hawk instead of
        // requesting again.
        if (viewModel.categoryRadioLiveData.value == null) {
            viewModel.requestAllCategoriesRadio()
        } else {
            loadCacheCategoryRadio()
            loadCacheListCategoryRadioDns()
            loadCacheListCategoryRadioMr()
            loadCacheListCategoryRadioG()
        }
    }

    override fun addObservers() {
        super.addObservers()

        observe(
            viewModel.categoryRadioLiveData,
            ::handleCategoryRadio
        )
        observe(
            viewModel.categoryRadioDnsLiveData,
            ::handleListCategoryRadioDns
        )
        observe(
            viewModel.categoryRadioMrLiveData,
            ::handleListCategoryRadioMr
        )
        observe(
            viewModel.categoryRadioGLiveData,
            ::handleListCategoryRadioG
        )
    }

    /**
     * Success with null data changes nothing, so the loading overlay keeps whatever state it had.
     */
    private fun handleCategoryRadio(status: Resource<CategoryRadioResponse>) {
        if (status is Resource.Loading) {
            binding.layoutLoading.root.visible()
            binding.layoutReload.root.gone()
        } else if (status is Resource.Success) {
            status.data?.let {
                bindCategoryRadio(it, false)
            }
        } else if (status is Resource.DataError) {
            // Missing internet shows the reload overlay at once; any other error quietly falls
            // back to the cached response.
            if (status.errorCode != null && status.errorCode == NO_INTERNET_CONNECTION) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
            } else {
                loadCacheCategoryRadio()
            }
        }
    }

    /**
     * A non-null response hides both overlays and, when it is fresh, is saved under
     * CATEGORY_RADIO; no view is filled from its contents here. A null fresh response retries once
     * from cache, and a null cached one shows reload. The recursion stops because the cache path
     * always passes isCache = true.
     */
    private fun bindCategoryRadio(categoryRadioResponse: CategoryRadioResponse?, isCache: Boolean) {
        categoryRadioResponse?.let {
            binding.layoutLoading.root.gone()
            binding.layoutReload.root.gone()

            if (!isCache) {
                Hawk.put("CATEGORY_RADIO", categoryRadioResponse)
            }
        } ?: run {
            if (isCache) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
            } else {
                loadCacheCategoryRadio()
            }
        }
    }

    private fun loadCacheCategoryRadio() {
        // When the key is absent this yields null, which bindCategoryRadio turns into the reload
        // overlay.
        val categoryRadioResponse = Hawk.get<CategoryRadioResponse>(
            "CATEGORY_RADIO"
        )
        bindCategoryRadio(categoryRadioResponse, true)
    }

    /**
     * Same state mapping as handleCategoryRadio, applied to the new-stations row's own overlays.
     */
    private fun handleListCategoryRadioDns(status: Resource<List<CategoryRadio>>) {
        if (status is Resource.Loading) {
            binding.dns.layoutLoading.root.visible()
            binding.dns.layoutReload.root.gone()
        } else if (status is Resource.Success) {
            status.data?.let {
                bindListCategoryRadioDns(it, false)
            }
        } else if (status is Resource.DataError) {
            if (status.errorCode != null && status.errorCode == NO_INTERNET_CONNECTION) {
                binding.dns.layoutLoading.root.gone()
                binding.dns.layoutReload.root.visible()
            } else {
                loadCacheListCategoryRadioDns()
            }
        }
    }

    /**
     * A null or empty fresh list falls back to cache, and an empty cache shows reload. A non-empty
     * list is saved when fresh and submitted unchanged, because the horizontal row gets no ad
     * placeholders.
     */
    private fun bindListCategoryRadioDns(list: List<CategoryRadio>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.dns.layoutLoading.root.gone()
                binding.dns.layoutReload.root.visible()
            } else {
                loadCacheListCategoryRadioDns()
            }
        } else {
            binding.dns.layoutLoading.root.gone()
            binding.dns.layoutReload.root.gone()
            binding.dns.more.gone()

            if (!isCache) {
                Hawk.put("LIST_CATEGORY_RADIO_DNS", list)
            }
            categoryRadioAdapterDns.submitList(list)
        }
    }

    private fun loadCacheListCategoryRadioDns() {
        // Reads only what bindListCategoryRadioDns last saved, so this shows nothing new until a
        // fresh list has arrived at least once.
        val list = Hawk.get<List<CategoryRadio>>(
            "LIST_CATEGORY_RADIO_DNS"
        )
        bindListCategoryRadioDns(list, true)
    }

    /**
     * Same state mapping, applied to the music grid's overlays.
     */
    private fun handleListCategoryRadioMr(status: Resource<List<CategoryRadio>>) {
        if (status is Resource.Loading) {
            binding.mr.layoutLoading.root.visible()
            binding.mr.layoutReload.root.gone()
        } else if (status is Resource.Success) {
            status.data?.let {
                bindListCategoryRadioMr(it, false)
            }
        } else if (status is Resource.DataError) {
            if (status.errorCode != null && status.errorCode == NO_INTERNET_CONNECTION) {
                binding.mr.layoutLoading.root.gone()
                binding.mr.layoutReload.root.visible()
            } else {
                loadCacheListCategoryRadioMr()
            }
        }
    }

    /**
     * Same cache and overlay rules as the new-stations row, but the stored list is the raw one.
     * The placeholders are rebuilt on every bind, including cache reads.
     */
    private fun bindListCategoryRadioMr(list: List<CategoryRadio>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.mr.layoutLoading.root.gone()
                binding.mr.layoutReload.root.visible()
            } else {
                loadCacheListCategoryRadioMr()
            }
        } else {
            binding.mr.layoutLoading.root.gone()
            binding.mr.layoutReload.root.gone()
            binding.mr.more.gone()

            if (!isCache) {
                Hawk.put("LIST_CATEGORY_RADIO_MR", list)
            }

            // An ad placeholder goes before every sixth item
            val newList = ArrayList<CategoryRadio>()
            for (i in list.indices) {
                // Index 0 is excluded, so placeholders sit before original indices 6, 12, 18. For
                // 8 items the list becomes items 0-5, placeholder, items 6-7, which is 9 entries.
                // A placeholder carries only its id, set to the original index it precedes.
                if (i != 0 && i.rem(6) == 0) {
                    newList.add(
                        CategoryRadio(
                            id = i.toString(), name = null, code = null, groupName = null, groupCode = null, image = null
                        )
                    )
                }
                newList.add(list[i])
            }

            // The music grid gets the whole padded list, with no cap and no "more" button.
            categoryRadioAdapterMr.submitList(newList)
        }
    }

    private fun loadCacheListCategoryRadioMr() {
        // Cache-read path for the music grid, also used by its section reload button.
        val list = Hawk.get<List<CategoryRadio>>(
            "LIST_CATEGORY_RADIO_MR"
        )
        bindListCategoryRadioMr(list, true)
    }

    /**
     * Same state mapping, applied to the genres grid's overlays.
     */
    private fun handleListCategoryRadioG(status: Resource<List<CategoryRadio>>) {
        if (status is Resource.Loading) {
            binding.g.layoutLoading.root.visible()
            binding.g.layoutReload.root.gone()
        } else if (status is Resource.Success) {
            status.data?.let {
                bindListCategoryRadioG(it, false)
            }
        } else if (status is Resource.DataError) {
            if (status.errorCode != null && status.errorCode == NO_INTERNET_CONNECTION) {
                binding.g.layoutLoading.root.gone()
                binding.g.layoutReload.root.visible()
            } else {
                loadCacheListCategoryRadioG()
            }
        }
    }

    /**
     * Same cache rules and placeholder insertion as the music grid, plus a cap on how many entries
     * are shown.
     */
    private fun bindListCategoryRadioG(list: List<CategoryRadio>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.g.layoutLoading.root.gone()
                binding.g.layoutReload.root.visible()
            } else {
                loadCacheListCategoryRadioG()
            }
        } else {
            binding.g.layoutLoading.root.gone()
            binding.g.layoutReload.root.gone()

            if (!isCache) {
                Hawk.put("LIST_CATEGORY_RADIO_G", list)
            }

            // An ad placeholder goes before every sixth item
            val newList = ArrayList<CategoryRadio>()
            for (i in list.indices) {
                if (i != 0 && i.rem(6) == 0) {
                    newList.add(
                        CategoryRadio(
                            id = i.toString(), name = null, code = null, groupName = null, groupCode = null, image = null
                        )
                    )
                }
                newList.add(list[i])
            }

            // The cap counts placeholders. For 10 items the padded list has 11 entries, so all are
            // shown and "more" stays hidden. For 12 items it has 13 entries, so only items 0-5,
            // the placeholder and items 6-9 are shown, and "more" appears.
            if (newList.size > 11) {
                binding.g.more.visible()
                categoryRadioAdapterG.submitList(newList.subList(0, 11))
            } else {
                binding.g.more.gone()
                categoryRadioAdapterG.submitList(newList)
            }
        }
    }

    private fun loadCacheListCategoryRadioG() {
        // Cache-read path for the genres grid; the cap and "more" visibility are recomputed from
        // the stored raw list.
        val list = Hawk.get<List<CategoryRadio>>(
            "LIST_CATEGORY_RADIO_G"
        )
        bindListCategoryRadioG(list, true)
    }
}
