/*
 * Shows two alarm tabs, radio and episode, in a ViewPager2 with a single native ad container below
 * them. Both alarm lists are requested from the activity-scoped MainViewModel when data is
 * initialised, and again whenever a page is selected. Observers pass each Resource result to a
 * bind method, which acts only while its own tab is the current page. A non-empty list shows the
 * ad container and loads the ad once into the shared native handle, reusing it afterwards; an
 * empty list hides the container.
 */
package com.cynetra.baseproject.ui.component.main.fragment.alarm

import android.util.Log
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.android.material.tabs.TabLayoutMediator
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.databinding.FragmentListAlarmBinding
import com.cynetra.baseproject.ui.adapter.FragmentAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

private const val TAG = "app_debug"

class ListAlarmFragment : BaseFragment<FragmentListAlarmBinding>(
    R.layout.fragment_list_alarm
) {

    /**
     * Scoped to the host activity, so the alarm LiveData is shared with other fragments of that
     * activity rather than recreated with this fragment.
     */
    private val viewModel: MainViewModel by activityViewModels()

    private lateinit var fragmentAdapter: FragmentAdapter

    override fun initView() {
        super.initView()

        // Pages are hosted by the child fragment manager and bound to the view lifecycle rather
        // than the fragment's own lifecycle.
        fragmentAdapter = FragmentAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, "TAB_ALARM")

        binding.vp.apply {
            adapter = fragmentAdapter
            // Swiping is disabled, so pages change only when a tab is tapped through the mediator
            // below.
            isUserInputEnabled = false
        }

        // Only positions 0 and 1 get a label; any other page would get a tab with no text.
        TabLayoutMediator(binding.tab, binding.vp) { tab, position ->
            when (position) {
                0 -> {
                    tab.text = requireContext().getString(R.string.radio)
                }
                1 -> {
                    tab.text = requireContext().getString(R.string.episode)
                }
            }
        }.attach()

        binding.back.setRippleClickAnimation()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the check repeats each time the screen comes back. The
        // first action hides the premium button and the second does nothing.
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

        binding.vp.apply {
            // Requests the selected tab's list again, so its bind method runs while that page is
            // current and can update the shared ad container.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    when (position) {
                        0 -> {
                            viewModel.requestAlarmRadio()
                        }
                        1 -> {
                            viewModel.requestAlarmEpisode()
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        super.initData()
        // Both lists are requested up front, but only the result for the current page (0 at start)
        // is bound. The episode result is dropped until page 1 is selected and the list is
        // requested again.
        viewModel.requestAlarmRadio()
        viewModel.requestAlarmEpisode()
    }

    override fun addObservers() {
        super.addObservers()

        observe(viewModel.alarmRadioLiveData, ::handleListAlarmRadio)
        observe(viewModel.alarmEpisodeLiveData, ::handleListAlarmEpisode)
    }

    /**
     * Loading and DataError leave the screen unchanged, and a Success with null data is ignored
     * too.
     */
    private fun handleListAlarmRadio(status: Resource<List<AlarmRadio>>) {
        when (status) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                status.data?.let {
                    bindListAlarmRadio(it)
                }
            }

            is Resource.DataError -> {

            }
        }
    }

    private fun bindListAlarmRadio(list: List<AlarmRadio>) {
        // Example: a radio result that arrives while the episode tab (currentItem 1) is shown
        // returns here and does not touch the ad container.
        if (binding.vp.currentItem != 0) return
        if (list.isEmpty()) {
            binding.adContainer.gone()
        } else {
            binding.adContainer.visible()
            // The ad is loaded only once; after that the same native object is shown again, so
            // switching tabs does not start a second load.
            if (native == null) {
                native = AdsUtils.loadNativeAds(requireActivity(), binding.adContainer, "Native_ID_Alarm", object : LoadAdsCallback(){
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d(TAG, "Native_ID_Alarm onLoadSuccess: ")
                        native?.showAds(binding.adContainer)
                    }

                    override fun onLoadFailed(message: String) {
                        super.onLoadFailed(message)
                        // A failed load is only logged, and the container stays visible.
                        Log.d(TAG, "Native_ID_Alarm onLoadFailed: $message")
                    }

                })
            } else {
                native?.showAds(binding.adContainer)
            }
        }
    }

    /**
     * Handles results the same way as handleListAlarmRadio, but for the episode page.
     */
    private fun handleListAlarmEpisode(status: Resource<List<AlarmEpisode>>) {
        when (status) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                status.data?.let {
                    bindListAlarmEpisode(it)
                }
            }

            is Resource.DataError -> {

            }
        }
    }

    private fun bindListAlarmEpisode(list: List<AlarmEpisode>) {
        // Mirrors bindListAlarmRadio for page 1. Both methods share one ad container and one
        // native handle, so whichever tab binds a non-empty list first starts the load.
        if (binding.vp.currentItem != 1) return
        if (list.isEmpty()) {
            binding.adContainer.gone()
        } else {
            binding.adContainer.visible()
            if (native == null) {
                native = AdsUtils.loadNativeAds(requireActivity(), binding.adContainer, "Native_ID_Alarm", object : LoadAdsCallback(){
                    override fun onLoadSuccess() {
                        super.onLoadSuccess()
                        Log.d(TAG, "Native_ID_Alarm onLoadSuccess: ")
                        native?.showAds(binding.adContainer)
                    }

                    override fun onLoadFailed(message: String) {
                        super.onLoadFailed(message)
                        Log.d(TAG, "Native_ID_Alarm onLoadFailed: $message")
                    }

                })
            } else {
                native?.showAds(binding.adContainer)
            }
        }
    }
}
