/*
 * Lists the favorite radios that match a search and lets the user play them or toggle their
 * favorite state. The view model comes from the activity, so search results arrive through its
 * LiveData and are pushed into RadioAdapter, which also switches the empty-state view. Both the
 * direct play path and the ad path save the radio to the Hawk recent list, save the adapter's list
 * under "LIST_RADIO_CURRENT", start RadioService with the radio and open the player. Favorite taps
 * rewrite the Hawk favorites list and ask the view model to reload it.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.databinding.FragmentFavoriteRadioSearchBinding
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.ui.component.main.dialog.ChooseQualityPlayBottomDialog
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

class SearchFavoriteRadioFragment :
    BaseFragment<FragmentFavoriteRadioSearchBinding>(R.layout.fragment_favorite_radio_search) {
    /**
     * Assigned in initView; the handlers set in addEvent read it, so reading it before initView
     * runs throws UninitializedPropertyAccessException.
     */
    private lateinit var radioAdapter: RadioAdapter
    /**
     * Scoped to the activity, so this instance is shared with the activity and its other fragments
     * rather than owned by this fragment.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun loadAds() {
        super.loadAds()
        // Preloads the interstitial under the same key that the click handler later shows.
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Play")
    }

    override fun initView() {
        super.initView()
        radioAdapter = RadioAdapter(requireContext(), RadioAdapter.VERTICAL)
        with(binding.rcv) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = radioAdapter
        }
    }

    override fun addEvent() {
        super.addEvent()
        // The adapter passes isRewardAds, which picks between the quality dialog with reward ads
        // and a plain interstitial.
        radioAdapter.setOnClickItem { radio, isRewardAds ->
            viewModel.tracking(radio)

            // Both closing the ad and failing to show it call navigation(), so playback starts
            // whether or not an ad appears.
            val adsCallback = object : ShowAdsCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    navigation()
                }

                override fun onShowFailed(error: String?) {
                    super.onShowFailed(error)
                    navigation()
                }

                private fun navigation() {
                    updateRadioRecent(radio)
                    Hawk.put("LIST_RADIO_CURRENT", radioAdapter.currentList)
                    Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", radio)
                        requireActivity().startService(this)
                    }
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                }
            }

            // The first lambda plays at once with no ad, doing the same steps as navigation(); the
            // second runs the ad flow.
            PurchaseUtils.setActionPurchase({
                updateRadioRecent(radio)
                Hawk.put("LIST_RADIO_CURRENT", radioAdapter.currentList)
                Intent(requireContext(), RadioService::class.java).apply {
                    putExtra("item", radio)
                    requireActivity().startService(this)
                }
                findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
            }, {
                if (isRewardAds) {
                    // Loads the reward ad before the dialog opens so it may be ready by the time
                    // the high-quality option is picked.
                    AdsUtils.loadRewardAds(
                        requireActivity(),
                        "Reward_ID_Play_Radio"
                    )
                    FirebaseAnalytics.getInstance(this.requireContext())
                        .logEvent("Click_reward", Bundle())
                    ChooseQualityPlayBottomDialog().also {
                        it.setClickQualityProListener {
                            FirebaseAnalytics.getInstance(this.requireContext())
                                .logEvent("Reward_premium", Bundle())
                            // The premium option opens the purchase screen and does not start
                            // playback.
                            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
                        }
                        it.setClickQualityHighListener {
                            FirebaseAnalytics.getInstance(this.requireContext())
                                .logEvent("Reward_high_quality", Bundle())
                            AdsUtils.showRewardAds(
                                requireActivity(),
                                "Reward_ID_Play_Radio",
                                adsCallback
                            )
                        }

                        it.setClickQualityNormalListener {
                            FirebaseAnalytics.getInstance(this.requireContext())
                                .logEvent("Reward_normal_quality", Bundle())
                            // Normal quality uses the interstitial preloaded in loadAds, not the
                            // reward ad.
                            AdsUtils.showInterstitialAds(
                                requireActivity(),
                                "ID_Inter_Play",
                                adsCallback
                            )
                        }
                    }.show(requireActivity().supportFragmentManager, "choose_quality")
                } else {
                    AdsUtils.showInterstitialAds(
                        requireActivity(),
                        "ID_Inter_Play",
                        adsCallback
                    )
                }
            })
        }
        radioAdapter.setOnClickFavorite { radio, isAdd ->
            updateRadioFavorite(radio, isAdd)
        }
    }

    override fun addObservers() {
        super.addObservers()
        with(viewModel) {
            observe(listFavoriteRadioBySearchLiveData, ::handleListFavoriteRadioBySearch)
        }
    }

    /**
     * Loading and DataError do nothing, so the list keeps its previous contents; a Success with
     * null data is skipped too.
     */
    private fun handleListFavoriteRadioBySearch(status: Resource<List<Radio>>) {
        when (status) {
            is Resource.Loading -> {}
            is Resource.DataError -> {}
            is Resource.Success -> status.data?.let { bindListFavoriteRadioBySearch(it) }
        }
    }

    /**
     * The empty list is still submitted so stale rows are cleared; invisible rather than gone
     * keeps the RecyclerView's space in the layout.
     */
    private fun bindListFavoriteRadioBySearch(data: List<Radio>) {
        if (data.isEmpty()) {
            binding.noItem.visible()
            binding.rcv.invisible()
            radioAdapter.submitList(data)
        } else {
            binding.noItem.gone()
            binding.rcv.visible()
            radioAdapter.submitList(data)
        }
    }

    private fun updateRadioFavorite(radio: Radio, isAdd: Boolean) {
        val listRadioFavorite: MutableList<Radio> =
            Hawk.get<List<Radio>>("LIST_RADIO_FAVORITE")?.toMutableList() ?: mutableListOf()
        if (isAdd) {
            // New favorites go to the front, and nothing checks whether the radio is already
            // there.
            listRadioFavorite.add(0, radio)
        } else {
            // Removal relies on Radio equality and drops only the first matching entry.
            listRadioFavorite.remove(radio)
        }
        Hawk.put("LIST_RADIO_FAVORITE", listRadioFavorite)
        viewModel.requestRadioFavorite()
    }

    private fun updateRadioRecent(radio: Radio) {
        val listRadioRecent: MutableList<Radio> =
            Hawk.get<List<Radio>>("LIST_RADIO_RECENT")?.toMutableList() ?: mutableListOf()
        // Moves a replayed radio to the front instead of listing it twice, e.g. [A, B, C] becomes
        // [B, A, C] when B is played.
        if (listRadioRecent.contains(radio)) {
            listRadioRecent.remove(radio)
        }
        listRadioRecent.add(0, radio)
        // Keeps at most 20 entries; with 21 after the insert, the oldest (index 20) is dropped.
        Hawk.put(
            "LIST_RADIO_RECENT",
            if (listRadioRecent.size > 20) listRadioRecent.subList(0, 20) else listRadioRecent
        )
        // Lets observers of the recent list reload it from Hawk.
        viewModel.requestRadioRecent()
    }
}
