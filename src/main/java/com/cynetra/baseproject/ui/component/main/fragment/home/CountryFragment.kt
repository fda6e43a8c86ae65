/*
 * Shows a searchable list of countries from the shared MainViewModel, falling back to cached data
 * when the request fails. initView builds the adapter and starts the request, and addObservers
 * sends each Resource from countriesLiveData to handleListCountry. A network list is shown and
 * saved under "LIST_COUNTRY"; on error the saved list is used, then the file from CacheData. The
 * search filter reads only that saved key, so it changes nothing until a network list has been
 * stored. Picking a country shows an interstitial, then opens the radio list whether the ad closes
 * or fails to show.
 */
package com.cynetra.baseproject.ui.component.main.fragment.home

import android.content.Context
import android.os.Bundle
import android.telephony.TelephonyManager
import android.util.Log
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.App
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.country.Country
import com.cynetra.baseproject.data.dto.country.CountryResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentCountryBinding
import com.cynetra.baseproject.ui.adapter.RegionAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.CacheData
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CountryFragment : BaseFragment<FragmentCountryBinding>(R.layout.fragment_country) {

    /**
     * Scoped to the host activity, so other fragments in that activity see the same
     * countriesLiveData.
     */
    val viewModel by activityViewModels<MainViewModel>()

    lateinit var regionAdapter: RegionAdapter

    override fun onPause() {
        super.onPause()
        // Clearing the query fires onQueryTextChange with empty text, which resubmits the full
        // saved list in its stored order, not the USA-first order.
        binding.searchView.setQuery("", false)

    }

    override fun loadAds() {
        super.loadAds()
        // Preloads the same ad key that the item click shows later.
        AdsUtils.loadInterstitialAds(requireActivity(), "Inter_ID_Home_Tab_Countries")
    }

    override fun initView() {
        super.initView()
        regionAdapter = RegionAdapter(requireContext(), RegionAdapter.CHOOSE_COUNTRY_HOME)
        binding.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = regionAdapter
        }

        // Runs on each initView; the result arrives through the observer set in addObservers.
        viewModel.requestAllCountries()
    }

    override fun addEvent() {
        super.addEvent()

        // Retries after showError has shown the reload layout.
        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            viewModel.requestAllCountries()
        }

        binding.searchView.setOnQueryTextFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Tab_Country_search", Bundle())
            }
        }

        binding.searchView.setOnQueryTextListener(object: SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // With nothing saved yet, the adapter keeps its current list.
                val list = Hawk.get<List<Country>>("LIST_COUNTRY") ?: return false
                val filteredList = ArrayList<Country>()

                if (newText.trim().isEmpty()) {
                    filteredList.addAll(list)
                } else {
                    // Case-insensitive substring match on the trimmed text: "  us" matches "USA"
                    // and "Russia". Countries with a null name never match.
                    filteredList.addAll(list.filter { it.name?.lowercase()?.contains(newText.trim().lowercase()) ?: false })
                }

                if (filteredList.isEmpty()) {
                    binding.noItem.visible()
                } else {
                    binding.noItem.gone()
                }
                regionAdapter.submitList(filteredList)
                // False lets SearchView keep its default handling.
                return false
            }
        })

        // Both ad callbacks call navigation(), so a selection always leads on whether or not the
        // ad shows.
        regionAdapter.setOnClickItem { country ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Tab_Country_select", Bundle())
            AdsUtils.showInterstitialAds(requireActivity(), "Inter_ID_Home_Tab_Countries", object: ShowAdsCallback() {
                override fun onShowFailed(error: String?) {
                    super.onShowFailed(error)
                    Log.d("app_debug", "Inter_ID_Home_Tab_Countries onShowFailed: $error")
                    navigation()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    Log.d("app_debug", "Inter_ID_Home_Tab_Countries onAdClosed: ")
                    navigation()
                }

                private fun navigation() {
                    // Resets the radio paging before the next screen loads the chosen country.
                    viewModel.resetPageRadio()
                    val bundle = Bundle()
                    bundle.putString("TYPE", "country")
                    bundle.putParcelable("ITEM", country)
                    findNavController().navigate(R.id.action_homeFragment_to_listRadioFragment, bundle)
                }
            })
        }
    }

    override fun addObservers() {
        super.addObservers()
        observe(this, viewModel.countriesLiveData, ::handleListCountry)
    }




    fun handleListCountry(status: Resource<CountryResponse>) {
        // Loading shows the spinner, success binds the payload, and any error falls back to cached
        // data.
        when (status) {
            is Resource.Success -> {
                status.data?.let {
                    bindListCountry(it.data)
                }
            }
            is Resource.DataError -> {
                // Both branches take the same fallback, so the error code does not change
                // behaviour.
                when (status.errorCode) {
                    NO_INTERNET_CONNECTION -> {
                        loadCacheListCountry()
                    }
                    else -> {
                        loadCacheListCountry()
                    }
                }
            }
            is Resource.Loading -> {
                showLoading()
            }
        }
    }

    /**
     * For an empty or null cached list it tries the JSON file, or shows the reload layout if the
     * file gives null; an empty network list goes to the saved-list fallback instead.
     */
    private fun bindListCountry(list: List<Country>?, isCache: Boolean = false) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                CacheData.readJsonFileCountries(requireContext())?.let {
                    binding.layoutReload.root.gone()
                    binding.layoutLoading.root.gone()
                    loadCacheListCountryFile()
                } ?: showError()
            } else {
                loadCacheListCountry()
            }
            return
        }
        binding.layoutReload.root.gone()
        binding.layoutLoading.root.gone()
        // Only network lists are saved, so cache fallbacks never overwrite the stored copy.
        if (!isCache) Hawk.put("LIST_COUNTRY", list)
        lifecycleScope.launch(Dispatchers.IO) {
            // Reorders a copy, so the caller's list and the saved one keep their order.
            val copy = ArrayList(list)
            // The device's network country ISO, lowercased, is the default when "CODE_REGION" is
            // unset; it is compared to Country.code exactly.
            val codeDefault = (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase()
            val codeRegion = App.SP.getString("CODE_REGION", codeDefault)
            // USA goes first, the user's region second
            val countryUsaList = copy.filter { it.name == "USA" }
            if (countryUsaList.isNotEmpty()) {
                copy.remove(countryUsaList[0])
                copy.add(0, countryUsaList[0])
            }
            // For [FR, USA, VN] with region "vn": the USA step gives [USA, FR, VN], then VN moves
            // to index 1, giving [USA, VN, FR].
            val countryList = copy.filter { it.code == codeRegion }
            if (countryList.isNotEmpty()) {
                copy.remove(countryList[0])
                copy.add(1, countryList[0])
            }
            // Back on the main thread before touching the adapter.
            withContext(Dispatchers.Main) {
                regionAdapter.submitList(copy)
            }
        }
    }



    /**
     * Used when the request fails. It shows the stored list, or else the JSON file.
     */
    private fun loadCacheListCountry() {
        // The stored value may be null; isNullOrEmpty covers both null and empty.
        Hawk.get<List<Country>?>("LIST_COUNTRY").apply {
            if (this.isNullOrEmpty()) {
                loadCacheListCountryFile()
            } else {
                bindListCountry(this, true)
            }
        }
    }

    private fun loadCacheListCountryFile() {
        // Passed as cache, so this list is never saved under "LIST_COUNTRY".
        val list = CacheData.readJsonFileCountries(requireContext())
        bindListCountry(list, true)
        binding.layoutReload.root.gone()
        binding.layoutLoading.root.gone()
    }

    private fun showError() {
        // The reload and loading layouts are kept mutually exclusive here and in showLoading.
        binding.layoutReload.root.visible()
        binding.layoutLoading.root.gone()
    }

    private fun showLoading() {
        binding.layoutLoading.root.visible()
        binding.layoutReload.root.gone()
    }



}
