/*
 * Shows a vertical list of radio stations for a language, category or country item passed in the
 * arguments, or a recommended list keyed by region. onCreate turns the arguments into type, code
 * and title, and every later request, cache key and analytics event reuses them. Data comes from
 * the activity-scoped MainViewModel: initData either requests radios or rebinds the Hawk cache
 * when the view model already holds a value. Observers route Loading, DataError and Success into
 * the bind methods, which switch between the list, the loading layout and the reload layout.
 * Tapping a station saves it as recent, stores the current list, starts RadioService and opens the
 * player, either directly or after an ad.
 */
package com.cynetra.baseproject.ui.component.main.fragment.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.ads.pro.callback.ShowAdsCallback
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.App
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.country.Country
import com.cynetra.baseproject.data.dto.language.LanguageRadio
import com.cynetra.baseproject.data.dto.radio.CategoryRadio
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentListRadioBinding
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.ui.component.main.dialog.ChooseQualityPlayBottomDialog
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

/**
 * type, code and title are lateinit and are read by initView, addEvent, initData and addObservers,
 * so those overrides work only after onCreate has assigned them, which happens only when arguments
 * are present.
 */
class ListRadioFragment :
    BaseFragment<FragmentListRadioBinding>(R.layout.fragment_list_radio) {

    /**
     * Argument keys: TYPE holds one of "language", "category", "country" or "recommend", and ITEM
     * holds the matching parcelable for the first three.
     */
    companion object {
        const val TYPE = "TYPE"
        const val ITEM = "ITEM"
    }

    /**
     * Chooses the request, the observed LiveData, the cache key and the analytics event;
     * "recommend" switches to the region-based path.
     */
    private lateinit var type: String
    /**
     * Sent with requestRadios and built into the cache key; it is empty for "recommend" and for
     * unknown types.
     */
    private lateinit var code: String
    private lateinit var title: String

    /**
     * Scoped to the activity, so its LiveData values outlive this fragment's view, which lets
     * initData reuse earlier results instead of requesting again.
     */
    private val viewModel by activityViewModels<MainViewModel>()

    /**
     * Also read by the scroll listener and the click callbacks, which compare positions with
     * currentList and store the list being played.
     */
    lateinit var radioAdapter: RadioAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments none of the lateinit fields are assigned, and the first later read
        // throws UninitializedPropertyAccessException.
        if (arguments != null) {
            type = requireArguments().getString(TYPE) ?: ""
            when (type) {
                "language" -> {
                    // The !! calls throw if ITEM is missing or the item has a null code or name,
                    // so callers must pass a complete item for these three types.
                    val item: LanguageRadio = requireArguments().getParcelable(ITEM)!!
                    code = item.code!!
                    title = item.name!!
                }
                "category" -> {
                    val item: CategoryRadio = requireArguments().getParcelable(ITEM)!!
                    code = item.code!!
                    title = item.name!!
                }
                "country" -> {
                    val item: Country = requireArguments().getParcelable(ITEM)!!
                    code = item.code!!
                    title = item.name!!
                }
                "recommend" -> {
                    // Recommendations are keyed by region rather than by code, so code stays empty
                    // here.
                    code = ""
                    title = getString(R.string.station_for_you)
                }
                else -> {
                    code = ""
                    title = ""
                }
            }
        }
    }

    override fun loadAds() {
        super.loadAds()

        // Preloads the interstitial that the item-click flow later shows with the same
        // "ID_Inter_Play" id.
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Play")
    }

    override fun initView() {
        super.initView()

        // For an unknown type the title set in onCreate is empty.
        binding.title.text = title

        radioAdapter = RadioAdapter(requireContext(), RadioAdapter.VERTICAL)
        binding.rcv.run {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = radioAdapter
        }

        binding.back.setRippleClickAnimation()
        binding.search.setRippleClickAnimation()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the premium button is hidden again after returning from the
        // purchase screen if doWhenUser now applies; the other branch leaves the button as laid
        // out.
        PurchaseUtils.setActionPurchase(doWhenUser = {
            binding.ivPremium.gone()
        }, doWhenNotUser = {

        })
    }

    override fun addEvent() {
        super.addEvent()

        binding.ivPremium.setOnClickListener {
            val action =
                MainNavDirections.actionGlobalIAPFragment()
            findNavController().navigate(action)
        }
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.search.setOnClickListener {
            // Clears earlier search results in the shared view model before the search screen
            // opens.
            viewModel.resetRadioBySearch()
            val action =
                MainNavDirections.actionGlobalSearchRadioFragment()
            findNavController().navigate(action)
        }

        // Retries the same request initData makes: requestRadios for a code-based type,
        // requestRadioRecommend for "recommend".
        binding.layoutReload.reload.setOnClickShrinkEffectListener {
            if (type != "recommend") {
                viewModel.requestRadios(type = type, code = code)
            } else {
                // The lowercased network country code is only a default; a "CODE_REGION" value
                // stored in App.SP takes precedence.
                val regionCode =
                    (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase()
                App.SP.getString("CODE_REGION", regionCode)!!.let { code ->
                    viewModel.requestRadioRecommend(code = code)
                }
            }
        }

        // Load more when the last item becomes fully visible
        binding.rcv.addOnScrollListener(object : RecyclerView.OnScrollListener()  {
            // Pagination applies only to code-based lists; the recommend list never loads more.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                val layoutManager = binding.rcv.layoutManager as LinearLayoutManager
                val pos = layoutManager.findLastCompletelyVisibleItemPosition()
                // With 20 items, once position 19 is fully visible another requestRadios call is
                // made with the same type and code.
                if (pos == (radioAdapter.currentList.size - 1)) {
                    if (type != "recommend") {
                        viewModel.requestRadios(type = type, code = code)
                    }
                }
            }
        })

        radioAdapter.run {
            // isReward comes from the adapter for the tapped item and decides, for users routed to
            // doWhenNotUser, whether the quality dialog appears.
            setOnClickItem { item, isReward ->
                viewModel.tracking(item)

                // Qualified with the fragment label so the fragment's type is read inside the
                // adapter's run scope.
                when(this@ListRadioFragment.type) {
                    "language" -> {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Language_play_radio", Bundle())
                    }
                    "category" -> {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Explore_cate_play_radio", Bundle())
                    }
                    "country" -> {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Country_play_radio", Bundle())
                    }
                    "recommend" -> {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Favorite_radio_click_For_you", Bundle())
                    }
                }

                // Both outcomes, the ad failing to show and the ad closing, continue to the same
                // playback steps, so the station plays whether or not an ad appears.
                val showAdsCallback = object : ShowAdsCallback(){
                    override fun onShowFailed(message: String) {
                        super.onShowFailed(message)
                        updateRadioRecent(item)

                        // Stores the whole list the item was picked from under
                        // "LIST_RADIO_CURRENT" before the service is started with that item.
                        Hawk.put("LIST_RADIO_CURRENT",radioAdapter.currentList)

                        val intent = Intent(requireContext(), RadioService::class.java).apply {
                            putExtra("item", item)
                        }
                        requireActivity().startService(intent)

                        val action =
                            MainNavDirections.actionGlobalPlayerFragment()
                        findNavController().navigate(action)
                    }

                    override fun onAdClosed() {
                        super.onAdClosed()
                        updateRadioRecent(item)

                        Hawk.put("LIST_RADIO_CURRENT",radioAdapter.currentList)

                        val intent = Intent(requireContext(), RadioService::class.java).apply {
                            putExtra("item", item)
                        }
                        requireActivity().startService(intent)

                        val action =
                            MainNavDirections.actionGlobalPlayerFragment()
                        findNavController().navigate(action)
                    }
                }

                // Users matched by doWhenUser skip ads and go straight to playback; everyone else
                // sees an ad or the quality dialog first.
                PurchaseUtils.setActionPurchase(doWhenUser = {
                    updateRadioRecent(item)

                    Hawk.put("LIST_RADIO_CURRENT",radioAdapter.currentList)

                    val intent = Intent(requireContext(), RadioService::class.java).apply {
                        putExtra("item", item)
                    }
                    requireActivity().startService(intent)

                    val action =
                        MainNavDirections.actionGlobalPlayerFragment()
                    findNavController().navigate(action)
                }, doWhenNotUser = {
                    if(isReward) {
                        // Starts loading the reward ad as the dialog opens, so it has time to load
                        // before the high-quality option calls showRewardAds.
                        AdsUtils.loadRewardAds(
                            requireActivity(),
                            "Reward_ID_Play_Radio"
                        )

                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Click_reward", Bundle())

                        val bottomSheetDialog = ChooseQualityPlayBottomDialog()
                        // The pro option leads to the purchase screen and does not start playback.
                        bottomSheetDialog.setClickQualityProListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_premium", Bundle())

                            val action =
                                MainNavDirections.actionGlobalIAPFragment()
                            findNavController().navigate(action)
                        }
                        bottomSheetDialog.setClickQualityHighListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_high_quality", Bundle())

                            AdsUtils.showRewardAds(
                                requireActivity(),
                                "Reward_ID_Play_Radio",
                                showAdsCallback
                            )
                        }
                        bottomSheetDialog.setClickQualityNormalListener {
                            FirebaseAnalytics.getInstance(requireContext()).logEvent("Reward_normal_quality", Bundle())

                            // Normal quality plays after an interstitial, using the same callback
                            // as the non-reward path.
                            AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                        }
                        bottomSheetDialog.show(requireActivity().supportFragmentManager, "choose_quality")
                    } else {
                        // Items without the reward flag always pass through the interstitial
                        // before playback.
                        AdsUtils.showInterstitialAds(requireActivity(), "ID_Inter_Play", showAdsCallback)
                    }
                })
            }
            // Toggling a favourite rewrites the stored favourites list and then asks the view
            // model to reload it.
            setOnClickFavorite { item, isFavorite ->
                updateRadioFavorite(item, isFavorite)
            }
        }
    }

    override fun initData() {
        super.initData()

        // When the shared view model already holds a value, for example after coming back from the
        // player, the list is rebuilt from Hawk instead of being requested again.
        if(type != "recommend") {
            if(viewModel.listRadioLiveData.value == null) {
                viewModel.requestRadios(type = type, code = code)
            } else {
                loadCacheListRadio()
            }
        } else {
            if(viewModel.radioRecommendLiveData.value == null) {
                val regionCode =
                    (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase()
                App.SP.getString("CODE_REGION", regionCode)!!.let { code ->
                    viewModel.requestRadioRecommend(code)
                }
            } else {
                loadCacheRadioRecommend()
            }
        }
    }

    override fun addObservers() {
        super.addObservers()

        // Only the LiveData matching type is observed; loadMoreRadio toggles the footer loader
        // while more radios are fetched.
        if (type != "recommend") {
            observe(viewModel.listRadioLiveData, ::handleListRadio)
            observe(viewModel.loadMoreRadio, ::handleLoadMoreListRadio)
        } else {
            observe(viewModel.radioRecommendLiveData, ::handleRadioRecommend)
        }
    }

    /**
     * Loading hides the list behind the loader, NO_INTERNET_CONNECTION shows the reload layout,
     * any other error falls back to the stored recommendations, and Success binds and caches the
     * response's data.
     */
    private fun handleRadioRecommend(status: Resource<RadioResponse>) {
        when (status) {
            is Resource.Loading -> {
                binding.layoutLoading.root.visible()
                binding.layoutReload.root.gone()
                binding.rcv.invisible()
            }
            is Resource.DataError -> {
                val error = status.errorCode
                if(error == NO_INTERNET_CONNECTION)  {
                    binding.layoutLoading.root.gone()
                    binding.layoutReload.root.visible()
                    binding.rcv.invisible()
                }  else {
                    loadCacheRadioRecommend()
                }
            }
            is Resource.Success -> {
                status.data?.let { response ->
                    bindRadioRecommend(response.data, false)
                }
            }
        }
    }

    private fun loadCacheRadioRecommend() {
        val regionCode =
            (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase()
        // The key carries the region, for example "LIST_RADIO_RECOMMEND_BY_us", matching the key
        // written by bindRadioRecommend.
        App.SP.getString("CODE_REGION", regionCode)!!.let { code ->
            bindRadioRecommend(Hawk.get("LIST_RADIO_RECOMMEND_BY_$code"), true)
        }
    }

    /**
     * True while more radios are being fetched; the footer loader follows this value.
     */
    private fun handleLoadMoreListRadio(status: Boolean) {
        if(status) {
            binding.layoutLoadingMore.root.visible()
        } else {
            binding.layoutLoadingMore.root.gone()
        }
    }

    /**
     * Same state handling as handleRadioRecommend, but the cache key is built from type and code.
     */
    private fun handleListRadio(status: Resource<List<Radio>>) {
        when (status) {
            is Resource.Loading -> {
                binding.layoutLoading.root.visible()
                binding.layoutReload.root.gone()
                binding.rcv.invisible()
            }
            is Resource.DataError -> {
                val error = status.errorCode
                if(error == NO_INTERNET_CONNECTION) {
                    binding.layoutLoading.root.gone()
                    binding.layoutReload.root.visible()
                    binding.rcv.invisible()
                } else {
                    loadCacheListRadio()
                }
            }
            is Resource.Success -> {
                status.data?.let { list ->
                    bindListRadio(list, false)
                }
            }
        }
    }

    /**
     * isCache marks data read from Hawk. A null or empty network result falls back to the cache
     * once, and an empty cache shows the reload layout; since the cache loaders always pass true,
     * the two methods cannot call each other in a loop.
     */
    private fun bindRadioRecommend(list: List<Radio>?, isCache: Boolean) {
        if (list == null || list.isEmpty()) {
            if(isCache) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
                binding.rcv.invisible()
            } else {
                loadCacheRadioRecommend()
                return
            }
        } else {
            binding.layoutLoading.root.gone()
            binding.layoutReload.root.gone()
            binding.rcv.visible()
            if (!isCache) {
                val regionCode =
                    (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase()
                // Only fresh network data is written, so the cache keeps the last non-empty list
                // for that region.
                App.SP.getString("CODE_REGION", regionCode)!!.let { code ->
                    Hawk.put("LIST_RADIO_RECOMMEND_BY_$code", list)
                }
            }
            radioAdapter.submitList(list)
        }
    }

    private fun bindListRadio(list: List<Radio>?, isCache: Boolean) {
        if (list == null || list.isEmpty()) {
            if(isCache) {
                binding.layoutLoading.root.gone()
                binding.layoutReload.root.visible()
                binding.rcv.invisible()
            } else {
                loadCacheListRadio()
                return
            }
        } else {
            binding.layoutLoading.root.gone()
            binding.layoutReload.root.gone()
            binding.rcv.visible()
            if(!isCache) {
                // For type "country" and code "fr" the key is "LIST_RADIO_BY_country-fr", the same
                // one loadCacheListRadio reads.
                Hawk.put("LIST_RADIO_BY_$type-$code", list)
            }
            radioAdapter.submitList(list)
        }
    }

    private fun loadCacheListRadio() {
        // Hawk returns null for a key that was never written, which bindListRadio treats like an
        // empty list and answers with the reload layout.
        val list = Hawk.get<List<Radio>>("LIST_RADIO_BY_$type-$code")
        bindListRadio(list, true)
    }

    /**
     * Reads the stored favourites, puts the item at the front or removes it, writes the list back
     * and asks the view model to refresh; removal uses Radio equality and drops the first equal
     * entry.
     */
    private fun updateRadioFavorite(item: Radio, isFavorite: Boolean) {
        val list: MutableList<Radio> = mutableListOf()
        Hawk.get<List<Radio>?>("LIST_RADIO_FAVORITE")?.let {
            if(it.isNotEmpty()){
                list.addAll(it)
            }
        }

        if (isFavorite) {
            list.add(0, item)
        } else {
            list.remove(item)
        }

        Hawk.put("LIST_RADIO_FAVORITE", list)

        viewModel.requestRadioFavorite()
    }

    /**
     * A move-to-front list: an equal entry already stored is removed first, so each station
     * appears once and the newest sits at index 0.
     */
    fun updateRadioRecent(item: Radio) {
        val list: MutableList<Radio> = mutableListOf()
        Hawk.get<List<Radio>?>("LIST_RADIO_RECENT")?.let {
            if(it.isNotEmpty()){
                list.addAll(it)
            }
        }

        if (list.contains(item)) {
            list.remove(item)
        }
        list.add(0, item)

        // Keep only the 20 most recent radios
        val listRecent = if (list.size > 20) {
            // With 21 entries after the insert, subList(0, 20) drops the oldest one at index 20.
            list.subList(0, 20)
        } else {
            list
        }

        Hawk.put("LIST_RADIO_RECENT", listRecent)

        // Asks the view model to reload the recent list after the write.
        viewModel.requestRadioRecent()
    }
}
