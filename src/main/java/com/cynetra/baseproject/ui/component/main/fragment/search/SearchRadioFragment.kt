/*
 * Searches radio stations as the user types, showing either search results or the saved search
 * history, and starts playback when a station is picked. Each non-empty text change asks the
 * shared view model for results, which come back through listRadioBySearchLiveData. Results that
 * are fresh and non-empty are cached in Hawk under a key built from the query text. That cache is
 * the fallback when a request fails for any reason other than no connection. History, favorites
 * and recent stations are lists in Hawk; each write is followed by a request that makes the view
 * model reload that list. Picking a station runs one of two lambdas given to
 * PurchaseUtils.setActionPurchase: one plays at once, the other shows an ad first.
 */
package com.cynetra.baseproject.ui.component.main.fragment.search

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentRadioSearchBinding
import com.cynetra.baseproject.ui.adapter.HistorySearchAdapter
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.ui.component.main.dialog.ChooseQualityPlayBottomDialog
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.utils.activity.hideKeyboard
import com.cynetra.baseproject.utils.activity.showKeyboard
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

class SearchRadioFragment : BaseFragment<FragmentRadioSearchBinding>(R.layout.fragment_radio_search) {

    /**
     * Scoped to the activity, so the search and history streams are shared with the other
     * fragments of the same activity.
     */
    private val viewModel: MainViewModel by activityViewModels()

    /**
     * Created in initView; addEvent registers listeners on both adapters, so they must be assigned
     * before it runs.
     */
    private lateinit var radioAdapter: RadioAdapter
    private lateinit var historySearchAdapter: HistorySearchAdapter

    override fun loadAds() {
        super.loadAds()
        // Preloads the interstitial that the station-click flow later shows with the same id.
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Play")
    }

    override fun initView() {
        super.initView()
        radioAdapter = RadioAdapter(requireContext(), RadioAdapter.VERTICAL)
        binding.rcv.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.rcv.adapter = radioAdapter
        historySearchAdapter = HistorySearchAdapter(requireContext())
        binding.rcvHistory.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )
        binding.rcvHistory.adapter = historySearchAdapter
        binding.back.setRippleClickAnimation()
        binding.clear.setRippleClickAnimation()
        showKeyboard(binding.search)
    }

    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        // Setting empty text fires afterTextChanged, which switches back to history and resets the
        // search.
        binding.clear.setOnClickListener {
            binding.search.setText("")
        }
        // Retries with whatever text is in the box now.
        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            viewModel.requestRadioBySearch(binding.search.text.toString())
        }
        radioAdapter.setOnClickItem { radio, isRewardAds ->
            viewModel.tracking(radio)
            // Shared by the reward and interstitial paths; navigation runs both when the ad closes
            // and when it fails to show, so playback starts whatever the ad does.
            val listener = object : ShowAdsCallback() {
                override fun onAdClosed() {
                    super.onAdClosed()
                    navigation()
                }

                override fun onShowFailed(message: String?) {
                    super.onShowFailed(message)
                    navigation()
                }

                private fun navigation() {
                    updateRadioRecent(radio)

                    updateHistoryRadio(
                        binding.search.text.toString(),
                        true
                    )

                    // Saves the whole visible result list, not just the chosen station.
                    Hawk.put("LIST_RADIO_CURRENT", radioAdapter.currentList)
                    val intent = Intent(requireContext(), RadioService::class.java)
                    intent.putExtra("item", radio)
                    requireActivity().startService(intent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                }
            }
            // The first lambda repeats the navigation steps without any ad, and the second goes
            // through ads; which one runs is decided inside PurchaseUtils.
            PurchaseUtils.setActionPurchase(
                {
                    updateRadioRecent(radio)

                    updateHistoryRadio(
                        binding.search.text.toString(),
                        true
                    )

                    Hawk.put("LIST_RADIO_CURRENT", radioAdapter.currentList)
                    val intent = Intent(requireContext(), RadioService::class.java)
                    intent.putExtra("item", radio)
                    requireActivity().startService(intent)
                    findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
                },
                {
                    // For reward-flagged stations a quality dialog decides the path: pro opens the
                    // purchase screen without playing, high shows a rewarded ad, and normal shows
                    // an interstitial. Both ad paths play through listener.
                    if (isRewardAds) {
                        AdsUtils.loadRewardAds(requireActivity(), "Reward_ID_Play_Radio")
                        FirebaseAnalytics.getInstance(requireContext())
                            .logEvent("Click_reward", Bundle())
                        ChooseQualityPlayBottomDialog().apply {
                            setClickQualityProListener {
                                // Inside apply the receiver is the dialog, so the fragment is
                                // named explicitly to get its own context and nav controller.
                                FirebaseAnalytics.getInstance(this@SearchRadioFragment.requireContext())
                                    .logEvent("Reward_premium", Bundle())
                                this@SearchRadioFragment.findNavController()
                                    .navigate(MainNavDirections.actionGlobalIAPFragment())
                            }
                            setClickQualityHighListener {
                                FirebaseAnalytics.getInstance(this@SearchRadioFragment.requireContext())
                                    .logEvent("Reward_high_quality", Bundle())
                                AdsUtils.showRewardAds(
                                    this@SearchRadioFragment.requireActivity(),
                                    "Reward_ID_Play_Radio",
                                    listener
                                )
                            }
                            setClickQualityNormalListener {
                                FirebaseAnalytics.getInstance(this@SearchRadioFragment.requireContext())
                                    .logEvent("Reward_normal_quality", Bundle())
                                AdsUtils.showInterstitialAds(
                                    this@SearchRadioFragment.requireActivity(),
                                    "ID_Inter_Play",
                                    listener
                                )
                            }
                        }.show(requireActivity().supportFragmentManager, "choose_quality")
                    } else {
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", listener)
                    }
                }
            )
        }
        // Toggling a favorite also moves the current query to the front of the history.
        radioAdapter.setOnClickFavorite { radio, isFavorite ->
            updateRadioFavorite(radio, isFavorite)

            updateHistoryRadio(
                binding.search.text.toString(),
                true
            )
        }
        historySearchAdapter.setOnClickItem { key ->
            binding.search.setText(key)
            // Moves the cursor to the end of the inserted key.
            binding.search.setSelection(binding.search.length())
            hideKeyboard()

            // Moves the tapped key to the front of the history.
            updateHistoryRadio(key, true)
        }
        historySearchAdapter.setOnDeleteItem { key ->
            updateHistoryRadio(key, false)
        }

        binding.search.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit that leaves text issues a new request; for example, typing "jazz" one
                // letter at a time sends four requests.
                if (s != null && s.isNotEmpty()) {
                    binding.rcv.visible()
                    binding.rcvHistory.invisible()
                    binding.clear.visible()

                    viewModel.requestRadioBySearch(s.toString())
                } else {
                    binding.rcv.invisible()
                    binding.rcvHistory.visible()
                    binding.clear.invisible()

                    binding.layoutLoading.root.gone()
                    binding.noItem.gone()
                    binding.layoutReload.root.gone()
                    // A search still waiting or running for the text before is dropped.
                    viewModel.resetRadioBySearch()
                }
            }

        })
    }

    /**
     * Removes any existing copy of the key, then puts it first if isAdd is set, so each key
     * appears at most once. For example, ["rock","pop"] with "pop" added becomes ["pop","rock"],
     * and with "pop" deleted becomes ["rock"]. Unlike the recent list, this list has no size cap.
     */
    private fun updateHistoryRadio(key: String, isAdd: Boolean) {
        val listKey: MutableList<String> =
            Hawk.get<List<String>>("LIST_HISTORY_RADIO_SEARCH")?.toMutableList() ?: mutableListOf()
        if (listKey.contains(key)) {
            listKey.remove(key)
        }
        if (isAdd) {
            listKey.add(0, key)
        }
        Hawk.put("LIST_HISTORY_RADIO_SEARCH", listKey)
        viewModel.requestHistoryRadioBySearch()
    }

    override fun initData() {
        super.initData()
        viewModel.requestHistoryRadioBySearch()
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.listRadioBySearchLiveData, ::handleListRadioBySearch)
        observe(viewModel.listHistoryRadioBySearchLiveData, ::handleListHistoryRadioBySearch)
    }

    private fun handleListHistoryRadioBySearch(status: Resource<List<String>>) {
        when (status) {
            is Resource.Loading -> {

            }
            is Resource.DataError -> {

            }
            is Resource.Success -> {
                // A success without data is ignored, so the current list stays.
                bindListHistoryRadioBySearch(status.data ?: return)
            }
        }
    }

    private fun bindListHistoryRadioBySearch(list: List<String>) {
        historySearchAdapter.submitList(list)
    }

    /**
     * A null status falls through to else and changes nothing.
     */
    private fun handleListRadioBySearch(status: Resource<RadioResponse>?) {
        when (status) {
            is Resource.Loading -> {
                showLoading()
            }
            is Resource.Success -> {
                status.data?.let { bindListRadioBySearch(it.data) }
            }
            is Resource.DataError -> {
                // Only a lost connection shows the reload view; any other error tries the cached
                // results for the current text.
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.rcvHistory.invisible()
                    showError()
                } else {
                    loadCacheListRadioBySearch()
                }
            }
            else -> {
                return
            }
        }
    }

    /**
     * isCache stops the loop between network and cache. A null list from the network tries the
     * cache; a null list from the cache shows the reload view.
     */
    private fun bindListRadioBySearch(list: List<Radio>?, isCache: Boolean = false) {
        binding.rcvHistory.invisible()
        if (list == null) {
            if (isCache) {
                showError()
            } else {
                loadCacheListRadioBySearch()
            }
            return
        }
        if (list.isEmpty()) {
            binding.noItem.visible()
            binding.layoutReload.root.gone()
            binding.layoutLoading.root.gone()

            binding.rcv.invisible()

            // An empty list is still submitted so that results from the previous query are
            // cleared.
            radioAdapter.submitList(list)
            return
        }
        binding.layoutReload.root.gone()
        binding.layoutLoading.root.gone()
        binding.noItem.gone()

        binding.rcv.visible()
        if (!isCache) {
            // The key uses the text in the box at bind time, and only fresh non-empty results are
            // written.
            Hawk.put("LIST_RADIO_SEARCH_BY_" + binding.search.text, list)
        }
        radioAdapter.submitList(list)
    }

    private fun loadCacheListRadioBySearch() {
        // Hawk returns null when nothing was saved for this text, which bindListRadioBySearch
        // turns into the error view.
        val list = Hawk.get<List<Radio>>("LIST_RADIO_SEARCH_BY_" + binding.search.text)
        bindListRadioBySearch(list, true)
    }

    /**
     * Adds the station to the front when marked, or removes the first equal entry when unmarked,
     * then has the view model reload favorites.
     */
    private fun updateRadioFavorite(radio: Radio, isFavorite: Boolean) {
        val listFavorite = Hawk.get<List<Radio>>("LIST_RADIO_FAVORITE")?.toMutableList() ?: mutableListOf()
        if (isFavorite) {
            listFavorite.add(0, radio)
        } else {
            listFavorite.remove(radio)
        }
        Hawk.put("LIST_RADIO_FAVORITE", listFavorite)
        viewModel.requestRadioFavorite()
    }

    /**
     * Keeps one copy of the station at the front and at most 20 entries. For example, with 20
     * stored and a new station added, the list grows to 21 and only the first 20 are saved, so the
     * oldest is dropped.
     */
    private fun updateRadioRecent(radio: Radio) {
        val listRecent = Hawk.get<List<Radio>>("LIST_RADIO_RECENT")?.toMutableList() ?: mutableListOf()
        if (listRecent.contains(radio)) {
            listRecent.remove(radio)
        }
        listRecent.add(0, radio)
        if (listRecent.size > 20) {
            Hawk.put("LIST_RADIO_RECENT", listRecent.subList(0, 20))
        } else {
            Hawk.put("LIST_RADIO_RECENT", listRecent)
        }
        viewModel.requestRadioRecent()
    }

    /**
     * Error, loading and empty-result states each hide the other overlays, so only one of them is
     * visible at a time.
     */
    private fun showError() {
        binding.layoutReload.root.visible()
        binding.noItem.gone()
        binding.layoutLoading.root.gone()
        binding.rcv.invisible()
    }

    /**
     * Hides the result list while a request is running, so stale results are not shown under the
     * spinner.
     */
    private fun showLoading() {
        binding.layoutLoading.root.visible()
        binding.noItem.gone()
        binding.layoutReload.root.gone()
        binding.rcv.invisible()
    }
}
