/*
 * Shows the radio languages in a searchable list and opens the radio list for the language the
 * user picks, after an interstitial ad. The list comes from the activity-scoped MainViewModel
 * through languagesRadioLiveData. Good network results are stored in Hawk under
 * LIST_LANGUAGE_RADIO. When the network fails, the fragment falls back to that stored copy or to
 * the bundled JSON from CacheData. The search filter reads only the Hawk copy, so with no stored
 * list, typing leaves the shown list as it is.
 */
package com.cynetra.baseproject.ui.component.main.fragment.home

import android.os.Bundle
import android.util.Log

import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguageRadio
import com.cynetra.baseproject.data.dto.language.LanguageRadioResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentLanguageBinding
import com.cynetra.baseproject.ui.adapter.LanguageRadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.CacheData
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils

class LanguageFragment : BaseFragment<FragmentLanguageBinding>(R.layout.fragment_language) {

    val viewModel: MainViewModel by activityViewModels()
    private lateinit var languageRadioAdapter: LanguageRadioAdapter

    /**
     * Clears the query without submitting it, so an old filter is not still applied when the
     * screen comes back.
     */
    override fun onPause() {
        super.onPause()
        binding.searchView.setQuery("", false)
    }

    override fun initView() {
        super.initView()
        Log.d("TANHXXX", "initView: language")
        // addEvent and every handler below use languageRadioAdapter, which throws until this
        // assignment has run.
        languageRadioAdapter = LanguageRadioAdapter(requireContext())
        binding.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = languageRadioAdapter
        }
    }

    override fun loadAds() {
        super.loadAds()
        // Preloads the interstitial under the same key that the item click handler later shows.
        AdsUtils.loadInterstitialAds(requireActivity(), "Inter_ID_Home_Tab_Languges")
    }

    override fun addEvent() {
        super.addEvent()
        // Retries the request; the outcome comes back through the languagesRadioLiveData observer,
        // not from this call.
        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            viewModel.requestAllLanguagesRadio()
        }

        binding.searchView.setOnQueryTextFocusChangeListener { _, hasFocus ->
            if (hasFocus) FirebaseAnalytics.getInstance(requireContext()).logEvent("Tab_Language_search", Bundle())
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(query: String): Boolean {
                // Filters the stored Hawk list, not what the adapter currently shows; returns at
                // once if nothing has been stored.
                val list = Hawk.get<List<LanguageRadio>>("LIST_LANGUAGE_RADIO") ?: return false
                val filteredList = arrayListOf<LanguageRadio>()
                // Matching is a case-insensitive substring test on the trimmed query, so " Eng "
                // keeps "English"; items with a null name never match, and a blank query restores
                // the full list.
                val text = query.trim()
                if (text.isEmpty()) {
                    filteredList.addAll(list)
                } else {
                    val listSearch = list.filter {
                        it.name?.lowercase()?.contains(text.lowercase()) == true
                    }
                    filteredList.addAll(listSearch)
                }

                // The empty-state view tracks only the filter result.
                if (filteredList.isEmpty()) {
                    binding.noItem.visible()
                } else {
                    binding.noItem.gone()
                }
                languageRadioAdapter.submitList(filteredList)

                return false
            }
        })

        languageRadioAdapter.setOnClickItem { languageRadio ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Tab_Language_select", Bundle())
            // Navigation waits for the ad: it runs when the ad fails to show or after it is
            // closed, so either path reaches the radio list.
            AdsUtils.showInterstitialAds(
                requireActivity(), "Inter_ID_Home_Tab_Languges",
                object : ShowAdsCallback() {
                    override fun onShowFailed(msg: String?) {
                        super.onShowFailed(msg)
                        Log.d("cynetra_debug", "Inter_ID_Home_Tab_Languges onShowFailed: $msg")
                        navigation()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d("cynetra_debug", "Inter_ID_Home_Tab_Languges onAdClosed: ")
                        navigation()
                    }

                    private fun navigation() {
                        // Resets the view model's radio paging before the list screen opens.
                        viewModel.resetPageRadio()
                        findNavController().navigate(
                            R.id.action_homeFragment_to_listRadioFragment,
                            Bundle().apply {
                                // The list screen gets "language" under TYPE and the tapped
                                // LanguageRadio under ITEM.
                                putString("TYPE", "language")
                                putParcelable("ITEM", languageRadio)
                            })
                    }
                })
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.languagesRadioLiveData) { handleListLanguage(it) }
    }

    override fun initData() {
        super.initData()
        // The first visit fetches from the network; later visits, while the activity-scoped view
        // model already holds a value, show the stored Hawk list instead.
        if (viewModel.languagesRadioLiveData.value == null) viewModel.requestAllLanguagesRadio() else loadCacheListLanguage()
    }

    private fun handleListLanguage(status: Resource<LanguageRadioResponse>) {
        // Loading shows the spinner. Success binds the response. For errors, no connection falls
        // back to the bundled JSON, and any other error falls back to the Hawk copy.
        when (status) {
            is Resource.Loading -> {
                showLoading()
            }

            is Resource.Success -> {
                status.data?.let { bindListLanguage(it.data, false) }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    val bundled = CacheData.readJsonFileLanguages(requireContext())
                    // The bundled list is passed as cache, so it shows the list but never
                    // overwrites the Hawk copy.
                    if (bundled != null) {
                        bindListLanguage(bundled, true)
                    } else {
                        showError()
                    }
                } else {
                    loadCacheListLanguage()
                }
            }
        }
    }

    /**
     * Only a non-empty list that is not from cache overwrites the Hawk copy, so an empty response
     * never erases it. The bundled JSON is passed as cache, so it never replaces the stored copy.
     */
    private fun bindListLanguage(list: List<LanguageRadio>?, isCache: Boolean = false) {
        // An empty or null result does not bind. From cache it shows the bundled JSON, or the
        // reload panel if that is empty too. Otherwise it defers to loadCacheListLanguage.
        if (list.isNullOrEmpty()) {
            //cache
            if (isCache) {
                if (CacheData.readJsonFileLanguages(requireContext())
                        .isNullOrEmpty()
                ) showError() else languageRadioAdapter.submitList(
                    CacheData.readJsonFileLanguages(requireContext())
                )
            } else loadCacheListLanguage()
            return
        }
        // Both overlays are hidden only once a non-empty list is about to be shown.
        binding.layoutReload.root.gone()
        binding.layoutLoading.root.gone()
        if (!isCache) Hawk.put("LIST_LANGUAGE_RADIO", list)
        languageRadioAdapter.submitList(list)
    }

    private fun loadCacheListLanguage() {
        // Prefers the stored network list and uses the bundled JSON only when nothing usable is
        // stored. Both overlays are hidden either way, even if the bundled file is empty too.
        val list = Hawk.get<List<LanguageRadio>>("LIST_LANGUAGE_RADIO")
        if (list.isNullOrEmpty()) {
            languageRadioAdapter.submitList(CacheData.readJsonFileLanguages(requireContext()))
            goneUI()
        } else {
            languageRadioAdapter.submitList(list)
            goneUI()
        }
    }

    /**
     * Shows the reload panel and hides the spinner; the retry goes through the reload click
     * listener.
     */
    private fun showError() {
        binding.layoutReload.root.visible()
        binding.layoutLoading.root.gone()
    }

    /**
     * The spinner and the reload panel are never visible together.
     */
    private fun showLoading() {
        binding.layoutLoading.root.visible()
        binding.layoutReload.root.gone()
    }

    /**
     * Hides both overlays so only the list remains.
     */
    private fun goneUI() {
        binding.layoutLoading.root.gone()
        binding.layoutReload.root.gone()
    }
}
