/*
 * Shows three radio lists on the home tab (recent, favorites and region-based recommendations),
 * each fed by LiveData on the activity-scoped MainViewModel. initView builds the adapters,
 * addEvent wires their clicks, addObservers routes each LiveData to a handler, and initData fires
 * the requests, so the lateinit adapters must exist before addEvent or any handler runs. A tap on
 * a station plays it either directly or after an ad, and every play path records the station as
 * recent, saves the tapped list under LIST_RADIO_CURRENT, starts RadioService and opens the
 * player. Recommendations are cached in Hawk per region code, and that cache is used when the
 * network result is missing or fails.
 */
package com.cynetra.baseproject.ui.component.main.fragment.home

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.App
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentRecommendBinding
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.ui.component.main.dialog.ChooseQualityPlayBottomDialog
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import java.util.ArrayList

class RecommendFragment : BaseFragment<FragmentRecommendBinding>(R.layout.fragment_recommend) {

    /**
     * Scoped to the activity, so the LiveData values outlive this fragment's view; initData uses
     * that to skip refetching recommendations that are already loaded.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Created in initView; touching any of these before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recentAdapter: RadioAdapter
    private lateinit var favoriteAdapter: RadioAdapter
    private lateinit var recommendAdapter: RadioAdapter

    override fun initView() {
        super.initView()
        recentAdapter = RadioAdapter(requireContext(), RadioAdapter.HORIZONTAL)
        binding.recent.title.text = getString(R.string.recent_channel)
        gone(binding.recent.more)
        // Recent and favorite sections never show their loading layout; only the recommend section
        // toggles loading and reload views, in handleRadioRecommend.
        gone(binding.recent.layoutLoading.root)
        binding.recent.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = recentAdapter
        }

        favoriteAdapter = RadioAdapter(requireContext(), RadioAdapter.HORIZONTAL)
        binding.favorite.title.text = getString(R.string.your_favorites)
        gone(binding.favorite.more)
        gone(binding.favorite.layoutLoading.root)
        binding.favorite.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            adapter = favoriteAdapter
        }

        recommendAdapter = RadioAdapter(requireContext(), RadioAdapter.VERTICAL)
        binding.recommend.title.text = getString(R.string.recommend_channel)
        gone(binding.recommend.more)
        binding.recommend.rcv.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = recommendAdapter
        }
    }

    override fun loadAds() {
        super.loadAds()
        // Preloads under the same key that the click handlers later pass to showInterstitialAds.
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Play")
    }

    /**
     * Reads the stored favorites (null becomes an empty list), copies them into a mutable list,
     * and then either inserts the radio at the front or removes the first entry equal to it by
     * Radio's equals. The list is written back and the view model is asked to reload favorites, so
     * handleRadioFavorite refreshes the section. Adding does not check whether the radio is
     * already present.
     */
    private fun updateRadioFavorite(radio: Radio, isFavorite: Boolean) {
        val listRadioFavorite = Hawk.get<List<Radio>>("LIST_RADIO_FAVORITE") ?: listOf()
        val newList = ArrayList<Radio>()
        if (listRadioFavorite.isNotEmpty()) {
            newList.addAll(listRadioFavorite)
        }
        if (isFavorite) {
            newList.add(0, radio)
        } else {
            newList.remove(radio)
        }
        Hawk.put("LIST_RADIO_FAVORITE", newList)
        viewModel.requestRadioFavorite()
    }

    /**
     * Moves the radio to the front of the stored recent list and keeps at most 20 entries.
     * Example: with 20 stored and the radio at index 5, it is removed (19 left), then inserted at
     * 0 (20), so nothing is cut. With 20 stored and a new radio, the list grows to 21 and
     * subList(0, 20) drops the oldest, last entry.
     */
    fun updateRadioRecent(radio: Radio) {
        val listRadioRecent = Hawk.get<List<Radio>>("LIST_RADIO_RECENT") ?: listOf()
        val newList = ArrayList<Radio>()
        if (listRadioRecent.isNotEmpty()) {
            newList.addAll(listRadioRecent)
        }
        // contains and remove rely on Radio equality, so an equal but distinct instance still
        // counts as the same station.
        if (newList.contains(radio)) {
            newList.remove(radio)
        }
        newList.add(0, radio)
        // Only the 20 most recent radios are kept
        Hawk.put("LIST_RADIO_RECENT", if (newList.size > 20) newList.subList(0, 20) else newList)
        // Triggers a reload of the recent LiveData so the recent section shows the new order.
        viewModel.requestRadioRecent()
    }

    override fun addEvent() {
        super.addEvent()
        // The flow is the same for all three sections. Log the tap, track it, then hand
        // PurchaseUtils two actions: one plays at once, the other goes through ads. Which action
        // runs is decided inside PurchaseUtils.
        recentAdapter.setOnClickItem { radio, isRewardAds ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Home_play_Recent", Bundle())
            viewModel.tracking(radio)
            // navigation runs both when the ad closes and when it fails to show, so playback is
            // reached either way.
            val showAdsCallback = object : ShowAdsCallback() {
                private fun navigation() {
                    updateRadioRecent(radio)
                    // Saves the whole list shown in this section, not just the tapped radio,
                    // before the service starts.
                    Hawk.put("LIST_RADIO_CURRENT", recentAdapter.currentList)
                    // The radio travels to RadioService as the "item" extra. The service is
                    // started before navigating to the player.
                    val startServiceIntent = Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", radio)
                    }
                    requireActivity().startService(startServiceIntent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    navigation()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    navigation()
                }
            }
            PurchaseUtils.setActionPurchase(
                {
                    updateRadioRecent(radio)
                    Hawk.put("LIST_RADIO_CURRENT", recentAdapter.currentList)
                    val startServiceIntent = Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", radio)
                    }
                    requireActivity().startService(startServiceIntent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                },
                {
                    // isRewardAds comes from the adapter and chooses between the quality dialog
                    // and a plain interstitial.
                    if (isRewardAds) {
                        // Loaded when the item is tapped, before the dialog appears, under the
                        // same key that the high-quality option later shows.
                        AdsUtils.loadRewardAds(requireActivity(), "Reward_ID_Play_Radio")
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Click_reward", Bundle())
                        val chooseQualityPlayBottomDialog = ChooseQualityPlayBottomDialog()
                        // The pro option opens the purchase screen without playing. The high and
                        // normal options show a reward or interstitial ad, and both share
                        // showAdsCallback, so playback follows either ad.
                        chooseQualityPlayBottomDialog.setClickQualityProListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_premium", Bundle())
                            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
                        }
                        chooseQualityPlayBottomDialog.setClickQualityHighListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_high_quality", Bundle())
                            AdsUtils.showRewardAds(requireActivity(), "Reward_ID_Play_Radio", showAdsCallback)
                        }
                        chooseQualityPlayBottomDialog.setClickQualityNormalListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_normal_quality", Bundle())
                            AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                        }
                        chooseQualityPlayBottomDialog.show(requireActivity().supportFragmentManager, "choose_quality")
                    } else {
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                    }
                }
            )
        }

        // Same flow as the recent handler, except for the logged event name and the list saved as
        // current.
        favoriteAdapter.setOnClickItem { radio, isRewardAds ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Home_play_favorite", Bundle())
            viewModel.tracking(radio)
            val showAdsCallback = object : ShowAdsCallback() {
                private fun navigation() {
                    updateRadioRecent(radio)
                    Hawk.put("LIST_RADIO_CURRENT", favoriteAdapter.currentList)
                    val startServiceIntent = Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", radio)
                    }
                    requireActivity().startService(startServiceIntent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    navigation()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    navigation()
                }
            }
            PurchaseUtils.setActionPurchase(
                {
                    updateRadioRecent(radio)
                    Hawk.put("LIST_RADIO_CURRENT", favoriteAdapter.currentList)
                    val startServiceIntent = Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", radio)
                    }
                    requireActivity().startService(startServiceIntent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                },
                {
                    if (isRewardAds) {
                        AdsUtils.loadRewardAds(requireActivity(), "Reward_ID_Play_Radio")
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Click_reward", Bundle())
                        val chooseQualityPlayBottomDialog = ChooseQualityPlayBottomDialog()
                        chooseQualityPlayBottomDialog.setClickQualityProListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_premium", Bundle())
                            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
                        }
                        chooseQualityPlayBottomDialog.setClickQualityHighListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_high_quality", Bundle())
                            AdsUtils.showRewardAds(requireActivity(), "Reward_ID_Play_Radio", showAdsCallback)
                        }
                        chooseQualityPlayBottomDialog.setClickQualityNormalListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_normal_quality", Bundle())
                            AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                        }
                        chooseQualityPlayBottomDialog.show(requireActivity().supportFragmentManager, "choose_quality")
                    } else {
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                    }
                }
            )
        }

        // Same flow again with the recommend list as the current list. Note that it logs the same
        // event name as the recent section.
        recommendAdapter.setOnClickItem { radio, isRewardAds ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Home_play_Recent", Bundle())
            viewModel.tracking(radio)
            val showAdsCallback = object : ShowAdsCallback() {
                private fun navigation() {
                    updateRadioRecent(radio)
                    Hawk.put("LIST_RADIO_CURRENT", recommendAdapter.currentList)
                    val startServiceIntent = Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", radio)
                    }
                    requireActivity().startService(startServiceIntent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    navigation()
                }

                override fun onAdClosed() {
                    super.onAdClosed()
                    navigation()
                }
            }
            PurchaseUtils.setActionPurchase(
                {
                    updateRadioRecent(radio)
                    Hawk.put("LIST_RADIO_CURRENT", recommendAdapter.currentList)
                    val startServiceIntent = Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", radio)
                    }
                    requireActivity().startService(startServiceIntent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                },
                {
                    if (isRewardAds) {
                        AdsUtils.loadRewardAds(requireActivity(), "Reward_ID_Play_Radio")
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Click_reward", Bundle())
                        val chooseQualityPlayBottomDialog = ChooseQualityPlayBottomDialog()
                        chooseQualityPlayBottomDialog.setClickQualityProListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_premium", Bundle())
                            findNavController().navigate(MainNavDirections.actionGlobalIAPFragment())
                        }
                        chooseQualityPlayBottomDialog.setClickQualityHighListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_high_quality", Bundle())
                            AdsUtils.showRewardAds(requireActivity(), "Reward_ID_Play_Radio", showAdsCallback)
                        }
                        chooseQualityPlayBottomDialog.setClickQualityNormalListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_normal_quality", Bundle())
                            AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                        }
                        chooseQualityPlayBottomDialog.show(requireActivity().supportFragmentManager, "choose_quality")
                    } else {
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                    }
                }
            )
        }
        // Only the recommend rows offer a favorite toggle. isFavorite is the new state reported by
        // the adapter, and it decides between adding and removing.
        recommendAdapter.setOnClickFavorite { radio, isFavorite ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Home_add_favorite", Bundle())
            updateRadioFavorite(radio, isFavorite)
        }

        // Retries the recommendation request, resolving the region the same way initData does.
        binding.recommend.layoutReload.reload.setOnClickShrinkEffectListener {
            // Saved region code, falling back to the network country
            val tm = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Uses the region saved under CODE_REGION in App.SP, or else the lowercased network
            // country ISO from TelephonyManager. The non-null default makes the !! hold unless a
            // null was stored.
            val regionCode = App.SP.getString("CODE_REGION", tm.networkCountryIso.lowercase())!!
            viewModel.requestRadioRecommend(regionCode)
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Each handler receives Resource states: Loading, Success or DataError.
        observe(viewModel.radioRecentLiveData, ::handleRadioRecent)
        observe(viewModel.radioFavoriteLiveData, ::handleRadioFavorite)
        observe(viewModel.radioRecommendLiveData, ::handleRadioRecommend)
    }

    /**
     * Recent and favorites are requested on every call. Recommendations are requested only while
     * the shared LiveData has no value. Otherwise the section is rebuilt from the Hawk cache for
     * the current region, not from the LiveData value.
     */
    override fun initData() {
        super.initData()
        viewModel.requestRadioRecent()
        viewModel.requestRadioFavorite()
        if (viewModel.radioRecommendLiveData.value == null) {
            val tm = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val regionCode = App.SP.getString("CODE_REGION", tm.networkCountryIso.lowercase())!!
            viewModel.requestRadioRecommend(regionCode)
        } else {
            loadCacheRadioRecommend()
        }
    }

    /**
     * Loading leaves the section untouched, and a Success with null data does nothing.
     */
    private fun handleRadioRecent(status: Resource<List<Radio>>) {
        when (status) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                status.data?.let {
                    bindRadioRecent(it)
                }
            }

            is Resource.DataError -> {
                gone(binding.recent.root)
            }
        }
    }

    /**
     * An empty or null list hides the whole recent section instead of showing an empty row.
     */
    private fun bindRadioRecent(data: List<Radio>?) {
        if (!data.isNullOrEmpty()) {
            visible(binding.recent.root)
            gone(binding.recent.layoutLoading.root)
            recentAdapter.submitList(data)
        } else {
            gone(binding.recent.root)
        }
    }

    private fun handleRadioFavorite(status: Resource<List<Radio>>) {
        when (status) {
            is Resource.Loading -> {

            }

            is Resource.Success -> {
                status.data?.let {
                    bindRadioFavorite(it)
                }
            }

            is Resource.DataError -> {
                gone(binding.favorite.root)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun bindRadioFavorite(data: List<Radio>?) {
        if (!data.isNullOrEmpty()) {
            visible(binding.favorite.root)
            gone(binding.favorite.layoutLoading.root)
            // submitList updates the favorite row. The next line then forces every recommend row
            // to rebind, but only when a non-empty favorite list arrives; an empty list hides the
            // section without that rebind.
            favoriteAdapter.submitList(data)
            recommendAdapter.notifyDataSetChanged()
        } else {
            gone(binding.favorite.root)
        }
    }

    /**
     * Drives three recommend views: the list, the loading layout and the reload layout. Exactly
     * one of them is shown after each state. Loading shows the spinner; with no internet, the
     * reload layout is shown. Any other error falls back to the cache.
     */
    private fun handleRadioRecommend(status: Resource<RadioResponse>) {
        when (status) {
            is Resource.Loading -> {
                gone(binding.recommend.rcv)
                visible(binding.recommend.layoutLoading.root)
                gone(binding.recommend.layoutReload.root)
            }

            is Resource.Success -> {
                status.data?.let {
                    // The radios sit in RadioResponse.data, which is bound as a fresh, non-cached
                    // result.
                    bindRadioRecommend(it.data)
                }
            }

            is Resource.DataError -> {
                // Only NO_INTERNET_CONNECTION offers the reload button directly. Other errors show
                // the cached list, and the reload button appears only if that cache is also empty.
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    visible(binding.recommend.layoutReload.root)
                    gone(binding.recommend.layoutLoading.root)
                    gone(binding.recommend.rcv)
                } else {
                    loadCacheRadioRecommend()
                }
            }
        }
    }

    /**
     * Builds the cache key from the region code; for region "us" it reads
     * LIST_RADIO_RECOMMEND_BY_us. It binds with isCache set to true, so an empty cache ends at the
     * reload layout instead of looping back here.
     */
    private fun loadCacheRadioRecommend() {
        val tm = requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        val regionCode = App.SP.getString("CODE_REGION", tm.networkCountryIso.lowercase())!!
        bindRadioRecommend(Hawk.get("LIST_RADIO_RECOMMEND_BY_$regionCode"), true)
    }

    /**
     * A non-empty list is shown. If it came from the network, it also overwrites the cache for the
     * current region. An empty fresh result falls back to the cache. Trace for an empty response:
     * bindRadioRecommend(empty, false) calls loadCacheRadioRecommend, which calls
     * bindRadioRecommend(cached, true). If the cache is empty too, the reload layout shows and
     * recursion stops.
     */
    private fun bindRadioRecommend(data: List<Radio>?, isCache: Boolean = false) {
        if (!data.isNullOrEmpty()) {
            gone(binding.recommend.layoutReload.root)
            gone(binding.recommend.layoutLoading.root)
            visible(binding.recommend.rcv)
            if (!isCache) {
                val tm =
                    requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val regionCode = App.SP.getString("CODE_REGION", tm.networkCountryIso.lowercase())!!
                // The key uses the region resolved now, at bind time, so the list is stored under
                // whatever CODE_REGION holds when the response arrives.
                Hawk.put("LIST_RADIO_RECOMMEND_BY_$regionCode", data)
            }
            recommendAdapter.submitList(data)
        } else {
            // The isCache flag is what ends the recursion: a cached call never calls
            // loadCacheRadioRecommend again.
            if (isCache) {
                visible(binding.recommend.layoutReload.root)
                gone(binding.recommend.layoutLoading.root)
                gone(binding.recommend.rcv)
            } else {
                loadCacheRadioRecommend()
            }
        }
    }
}
