/*
 * Runs the home screen: a three-tab pager, a native ad slot, and a fallback path for recommended
 * radio data. initView sets up the pager and tab titles. addEvent logs which tab is chosen.
 * addObservers passes recommended-radio results from the shared view model to
 * handleRadioRecommend, which reads a Hawk cache keyed by region when the result is an error, null
 * or empty.
 */
package com.cynetra.baseproject.ui.component.main.fragment

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.App
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.databinding.FragmentHomeBinding
import com.cynetra.baseproject.ui.adapter.FragmentAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils

class HomeFragment : BaseFragment<FragmentHomeBinding>(R.layout.fragment_home) {

    /**
     * Scoped to the host activity, so this fragment shares one MainViewModel and its LiveData with
     * the activity and with any sibling fragment that also uses activityViewModels.
     */
    private val viewModel: MainViewModel by activityViewModels()
    private lateinit var fragmentAdapter: FragmentAdapter

    /**
     * The container is shown and filled only when the ad loads, and is collapsed with gone on
     * failure, so a failed request leaves no empty space.
     */
    override fun loadAds() {
        super.loadAds()

        /*Load Native Ad*/
        native = AdsUtils.loadNativeAds(
            requireActivity(),
            binding.adNativeContainer,
            "Native_ID_Home",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()

                    Log.d("cynetra_debug", "Native_ID_Home onLoadSuccess: ")

                    binding.adNativeContainer.visible()
                    native?.showAds(binding.adNativeContainer)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)

                    Log.d("cynetra_debug", "Native_ID_Home onLoadFailed: $message")

                    binding.adNativeContainer.gone()
                }
            }
        )
    }

    override fun initView() {
        super.initView()

        // The child fragment manager and the view lifecycle tie the page fragments to this
        // fragment's view, so the pages are torn down along with the view.
        fragmentAdapter = FragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, "TAB_HOME")
        binding.vp.let {
            it.adapter = fragmentAdapter
            // Swiping is turned off, so pages change only when a tab is tapped.
            it.isUserInputEnabled = false
        }

        // Only positions 0 to 2 get titles. attach must run after the adapter is set, because the
        // mediator reads the pager's adapter.
        TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            when (position) {
                0 -> tab.text = requireContext().getString(R.string.recommended)
                1 -> tab.text = requireContext().getString(R.string.countries)
                2 -> tab.text = requireContext().getString(R.string.languages)
            }
        }.attach()
    }

    override fun addEvent() {
        super.addEvent()

        // Logs one analytics event for each selected tab position, with an empty bundle; unselect
        // and reselect do nothing.
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    0 -> FirebaseAnalytics.getInstance(requireContext()).logEvent("Home_tab_Recommend", Bundle())
                    1 -> FirebaseAnalytics.getInstance(requireContext()).logEvent("Home_tab_Countries", Bundle())
                    2 -> FirebaseAnalytics.getInstance(requireContext()).logEvent("Home_tab_Languges", Bundle())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /*ViewModel Observer*/
    override fun addObservers() {
        super.addObservers()
        observe(viewModel.radioRecommendLiveData, ::handleRadioRecommend)
    }

    private fun handleRadioRecommend(status: Resource<RadioResponse>) {
        // DataError goes straight to the cache. Success is passed on only when its payload is
        // non-null. Any other Resource state is ignored.
        when (status) {
            is Resource.DataError -> {
                loadCacheRadioRecommend()
            }
            is Resource.Success -> {
                status.data?.let {
                    bindRadioRecommend(it.data, false)
                }
            }
            else -> {}
        }
    }

    private fun loadCacheRadioRecommend() {
        // A stored CODE_REGION wins. Without one, the current network's country ISO is lowercased,
        // so a network reporting US reads the key LIST_RADIO_RECOMMEND_BY_us.
        val region =
            App.SP.getString(
                "CODE_REGION", (requireContext()
                    .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase()
            )!!
        bindRadioRecommend(Hawk.get<List<Radio>>("LIST_RADIO_RECOMMEND_BY_" + region), true)
    }

    private fun bindRadioRecommend(list: List<Radio>?, isCache: Boolean) {
        if (!list.isNullOrEmpty()) {
            return
        }
        // Only a null or empty network list leads to the cache lookup. With isCache true, an empty
        // cached list cannot call loadCacheRadioRecommend again and loop.
        if (!isCache) {
            loadCacheRadioRecommend()
        }
    }
}
