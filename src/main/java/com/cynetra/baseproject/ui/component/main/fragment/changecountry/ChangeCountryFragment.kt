/*
 * Shows a searchable list of countries so the user can pick a region, then saves the chosen code
 * and refreshes data for it. The list comes from Hawk under LIST_COUNTRY, or from a bundled JSON
 * read through CacheData when that is null. The search box filters that stored list into the
 * RegionAdapter. Pressing done shows an interstitial ad; whether it closes or fails to show, the
 * code is saved, the shared MainViewModel reloads, and the screen pops.
 */
package com.cynetra.baseproject.ui.component.main.fragment.changecountry

import android.util.Log
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.cynetra.baseproject.App
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.country.Country
import com.cynetra.baseproject.databinding.FragmentChangeCountryBinding
import com.cynetra.baseproject.ui.adapter.RegionAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.CacheData
import com.cynetra.baseproject.utils.sharedpreference.putString
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import java.util.Locale

class ChangeCountryFragment :
    BaseFragment<FragmentChangeCountryBinding>(R.layout.fragment_change_country) {

    /**
     * Scoped to the activity, so requests made here reach the same MainViewModel that the screens
     * below observe after this one pops.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Assigned in initView; addEvent and initData read it, so they must run after initView or the
     * lateinit access throws.
     */
    lateinit var regionAdapter: RegionAdapter

    override fun initView() {
        super.initView()

        binding.back.setRippleClickAnimation()

        binding.done.setRippleClickAnimation()
        regionAdapter = RegionAdapter(requireContext(), RegionAdapter.NORMAL)
        binding.rv.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = regionAdapter
        }
    }

    /**
     * Requests the interstitial under the same key that the done button later passes to
     * showInterstitialAds.
     */
    override fun loadAds() {
        super.loadAds()
        AdsUtils.loadInterstitialAds(
            requireActivity(),
            "Inter_ID_Click_Country"
        )
    }

    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.done.setOnClickListener {
            AdsUtils.showInterstitialAds(
                requireActivity(),
                "Inter_ID_Click_Country",
                object : ShowAdsCallback() {
                    override fun onShowFailed(message: String?) {
                        super.onShowFailed(message)
                        Log.d(
                            "appdev_debug",
                            "Inter_ID_Click_Country onShowFailed: $message"
                        )
                        // A failed show still applies the selection, so an ad problem does not
                        // block the region change.
                        changeRegion()
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        Log.d(
                            "appdev_debug",
                            "Inter_ID_Click_Country onAdClosed: "
                        )
                        changeRegion()
                    }

                    // The adapter's current code is used for both the saved preference and the
                    // recommendation request. The pop comes last, so both view model requests are
                    // issued before leaving.
                    private fun changeRegion() {
                        val currentCode = regionAdapter.currentCode

                        App.SP.putString(
                            "CODE_REGION",
                            regionAdapter.currentCode
                        )
                        viewModel.requestAllCountries()
                        viewModel.requestRadioRecommend(currentCode)
                        findNavController().popBackStack()
                    }
                })
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(query: String): Boolean {
                // Read again on every keystroke. When Hawk yields null, the query is ignored and
                // the shown list stays as it was, including any JSON fallback list from initData.
                val listCountry = Hawk.get<List<Country>>("LIST_COUNTRY")
                if (listCountry != null) {
                    val listFilter = arrayListOf<Country>()
                    // A blank query such as "  " restores the full list. Otherwise the trimmed
                    // query is matched case-insensitively with Locale.ROOT, so " fr " matches
                    // "France"; countries with a null name never match.
                    if (query.trim().isEmpty()) {
                        listFilter.addAll(listCountry)
                    } else {
                        listCountry.forEach {
                            if (it.name?.lowercase(Locale.ROOT)
                                    ?.contains(query.trim().lowercase(Locale.ROOT)) == true
                            ) {
                                listFilter.add(it)
                            }
                        }
                    }
                    if (listFilter.isEmpty()) {
                        binding.noItem.visible()
                    } else {
                        binding.noItem.gone()
                    }
                    regionAdapter.submitList(listFilter)
                }
                // Returning false leaves SearchView's default handling in place.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

        })
    }

    override fun initData() {
        super.initData()
        val listCountry = Hawk.get<List<Country>>("LIST_COUNTRY")
        if (listCountry != null) {
            regionAdapter.submitList(listCountry)
        } else {
            // Used only when nothing is stored under LIST_COUNTRY.
            regionAdapter.submitList(CacheData.readJsonFileCountries(requireContext()))
        }
    }
}
