/*
 * Shows the favorites tab: a saved-favorites list with a recent-stations strip, or, when no
 * favorites are stored, an empty state with discover and search buttons and a recommended-stations
 * list. Station lists come from the activity-scoped MainViewModel through three LiveData streams,
 * which addObservers routes to handle functions that pick the loading, reload or list views and
 * submit data to the matching adapter. Favorites, recents and per-region recommendations are also
 * kept in Hawk storage under fixed keys, which this class reads and rewrites directly. Taps on any
 * list log tracking and pass PurchaseUtils one play action and one fallback action; favorite
 * toggles rewrite the stored list and the adapter together.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.content.Context
import android.telephony.TelephonyManager
import android.util.Log
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.App
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentFavoriteRadioBinding
import com.cynetra.baseproject.ui.adapter.FavoriteAdapter
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.utils.RemoteConfigManager
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils

class FavoriteRadioFragment : BaseFragment<FragmentFavoriteRadioBinding>(R.layout.fragment_favorite_radio) {

    /**
     * The three adapters are created in initView, so addEvent, which registers callbacks on them,
     * must run after it or the lateinit access throws.
     */
    lateinit var recentAdapter: RadioAdapter
    lateinit var favoriteAdapter: FavoriteAdapter
    lateinit var recommendAdapter: RadioAdapter
    private val viewModel: MainViewModel by activityViewModels()
    /**
     * Set only by the first callback given to PurchaseUtils.setActionPurchase in initView.
     */
    private var checkPurchase =  false
    /**
     * Stays true until initView overwrites it with the remote config status.
     */
    private var checkStatusAds =  true

    /**
     * Re-reads the stored favorites on each start, so the empty or list layout matches storage
     * even before the favorites LiveData delivers.
     */
    override fun onStart() {
        super.onStart()
        updateUIAfterCheckList()
    }

    override fun loadAds() {
        AdsUtils.loadInterstitialAds(requireActivity(), "ID_Inter_Play")
    }

    override fun initView() {
        super.initView()
        checkStatusAds = RemoteConfigManager().getStatus().status
        // FavoriteAdapter, built below, receives checkPurchase and checkStatusAds as Boolean
        // values, so it sees true for checkPurchase only if this callback has already run by then;
        // later writes to either field do not reach it.
        PurchaseUtils.setActionPurchase( { checkPurchase = true }, {})

        binding.layoutEmptyRadio.layoutEmpty.description.text = getString(R.string.empty_favorite_radio)
        binding.layoutEmptyRadio.layoutForYou.title.text = getString(R.string.station_for_you)

        // init recommend adapter
        recommendAdapter = RadioAdapter(requireContext(), RadioAdapter.HORIZONTAL)
        // The more button stays hidden until bindRadioRecommend has a non-empty list to show.
        binding.layoutEmptyRadio.layoutForYou.more.gone()
        binding.layoutEmptyRadio.layoutForYou.rcv.also {
            // Vertical scrolling is switched off in each of the three lists' layout managers, so
            // the RecyclerViews themselves do not scroll vertically.
            it.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            it.adapter = recommendAdapter
        }
        binding.layoutEmptyRadio.layoutForYou.more.setRippleClickAnimation()

        // init recent adapter
        recentAdapter = RadioAdapter(requireContext(), RadioAdapter.HORIZONTAL)
        binding.layoutFavoriteRadio.recent.title.text = getString(R.string.recent_channel)
        binding.layoutFavoriteRadio.recent.more.gone()
        binding.layoutFavoriteRadio.recent.layoutLoading.root.gone()
        binding.layoutFavoriteRadio.recent.rcv.also {
            it.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            it.adapter = recentAdapter
        }

        // init favorite adapter
        favoriteAdapter = FavoriteAdapter(requireContext(), requireActivity(), checkPurchase, checkStatusAds)
        binding.layoutFavoriteRadio.favorite.title.text = getString(R.string.your_favorites)
        binding.layoutFavoriteRadio.favorite.title.setOnClickListener {
            Log.d("TANHXXX", "initView: 1111")
        }
        binding.layoutFavoriteRadio.favorite.more.gone()
        binding.layoutFavoriteRadio.favorite.layoutLoading.root.gone()
        binding.layoutFavoriteRadio.favorite.rcv.also {
            it.layoutManager = object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
            it.adapter = favoriteAdapter
        }
    }

    private fun updateUIAfterCheckList(){
        // Hawk returns the empty default when the key is absent; a null or empty list both select
        // the empty-state layout.
        val listRadioFavorite = Hawk.get("LIST_RADIO_FAVORITE", listOf<Radio>())
        if (listRadioFavorite.isNullOrEmpty()){
            binding.layoutEmptyRadio.root.visible()
            binding.layoutFavoriteRadio.root.gone()

        } else {
            binding.layoutEmptyRadio.root.gone()
            binding.layoutFavoriteRadio.root.visible()
        }
    }

    override fun addEvent() {
        super.addEvent()

        // add click event from empty don't have favorite yet
        binding.layoutEmptyRadio.layoutEmpty.discover.setOnClickShrinkEffectListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Favorite_radio_click_discover", bundleOf())
            findNavController().navigate(R.id.action_favoriteFragment_to_exploreFragment)
        }

        binding.layoutEmptyRadio.layoutEmpty.search.setOnClickShrinkEffectListener {
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Favorite_radio_click_discover", bundleOf())

            viewModel.resetRadioBySearch()
            findNavController().navigate(MainNavDirections.actionGlobalSearchRadioFragment())
        }

        // Recent and recommend taps pass the adapter's currentList with the station, while the
        // favorite handler passes only the station.
        recentAdapter.setOnClickItem { radio, isReward ->
            viewModel.tracking(radio)
            // Premium plays at once; otherwise an interstitial, or the quality dialog for a reward
            // station, comes first.
            PurchaseUtils.setActionPurchase(
                PlayFromListAction(this, radio, recentAdapter.currentList),
                PlayFromListChooseQualityAction(isReward, this, PlayFromListAdCallback(this, radio, recentAdapter.currentList))
            )
        }

        favoriteAdapter.setOnClickItem { radio, isReward ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Favorite_play_radio", bundleOf())
            viewModel.tracking(radio)
            PurchaseUtils.setActionPurchase(
                PlayFavoriteAction(this, radio),
                PlayFavoriteChooseQualityAction(isReward, this, PlayFavoriteAdCallback(this, radio))
            )
        }

        // The adapter reports the new state; updateRadioFavorite rewrites storage and the adapter
        // list from it.
        favoriteAdapter.setOnClickFavorite { radio, isFavorite ->
            updateRadioFavorite(radio, isFavorite)
        }

        binding.layoutEmptyRadio.layoutForYou.more.setOnClickListener {
            // The page reset runs before navigating; the list screen receives TYPE set to
            // recommend.
            viewModel.resetPageRadio()
            findNavController().navigate(
                R.id.action_favoriteFragment_to_listRadioFragment,
                bundleOf(
                    "TYPE" to "recommend"
                )
            )
        }

        recommendAdapter.setOnClickItem { radio, isReward ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Favorite_radio_click_For_you", bundleOf())
            viewModel.tracking(radio)
            PurchaseUtils.setActionPurchase(
                PlayFromListAction(this, radio, recommendAdapter.currentList),
                PlayFromListChooseQualityAction(isReward, this, PlayFromListAdCallback(this, radio, recommendAdapter.currentList))
            )
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Each LiveData feeds exactly one handler, which decides the visibility of its own
        // section.
        observe(viewModel.radioRecentLiveData, ::handleRadioRecent)
        observe(viewModel.radioFavoriteLiveData, ::handleRadioFavorite)
        observe(viewModel.radioRecommendLiveData, ::handleRadioRecommend)
    }

    override fun initData() {
        super.initData()

        // load recents
        viewModel.requestRadioRecent()

        // load favorites
        viewModel.requestRadioFavorite()

        // load for you
        if (viewModel.radioRecommendLiveData.value == null){
            // Runs only while the shared view model has no recommend result yet. The region is the
            // string stored under CODE_REGION, defaulting to the lower-cased network country ISO
            // ("US" becomes "us"); the !! throws if the lookup yields null.
            viewModel.requestRadioRecommend(
                App.SP.getString("CODE_REGION", (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase())!!
            )
        } else {
            // A result already held by the activity-scoped view model is not bound here; the Hawk
            // copy saved for the same region is bound instead.
            loadCacheRadioRecommend()
        }
    }

    fun handleRadioRecommend(status: Resource<RadioResponse>) {
        when (status) {
            is Resource.Loading -> {
                binding.layoutEmptyRadio.layoutForYou.rcv.gone()
                binding.layoutEmptyRadio.layoutForYou.layoutLoading.root.visible()
                binding.layoutEmptyRadio.layoutForYou.layoutReload.root.gone()
            }
            is Resource.Success -> {
                status.data?.let {
                    // Fresh server data goes through with isCache false, so a non-empty list is
                    // saved for the region.
                    bindRadioRecommend(it.data, false)
                }
            }
            is Resource.DataError -> {
                // Only a no-connection error shows the reload view at once; any other error code
                // falls back to the region's cached list.
                if (status.errorCode == NO_INTERNET_CONNECTION){
                    binding.layoutEmptyRadio.layoutForYou.layoutReload.root.visible()
                    binding.layoutEmptyRadio.layoutForYou.layoutLoading.root.gone()
                    binding.layoutEmptyRadio.layoutForYou.rcv.gone()
                    return
                }
                loadCacheRadioRecommend()
            }
        } }

    private fun loadCacheRadioRecommend(){
        // The key is LIST_RADIO_RECOMMEND_BY_ plus the region code, so region "fr" reads
        // LIST_RADIO_RECOMMEND_BY_fr; a missing key makes Hawk.get return null, which
        // bindRadioRecommend treats as empty.
        bindRadioRecommend(Hawk.get("LIST_RADIO_RECOMMEND_BY_${App.SP.getString("CODE_REGION", (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase())!!}"), true)
    }

    private fun bindRadioRecommend(data: List<Radio>?, isCache: Boolean) {
        // Empty fresh data retries once from the cache, and an empty cache ends in the reload
        // view. The cache path passes isCache true, so the two functions cannot call each other in
        // a loop.
        if (data.isNullOrEmpty()){
            if (isCache){
                binding.layoutEmptyRadio.layoutForYou.layoutReload.root.visible()
                binding.layoutEmptyRadio.layoutForYou.layoutLoading.root.gone()
                binding.layoutEmptyRadio.layoutForYou.rcv.gone()
            } else {
                loadCacheRadioRecommend()
            }
            return
        }
        binding.layoutEmptyRadio.layoutForYou.layoutReload.root.gone()
        binding.layoutEmptyRadio.layoutForYou.layoutLoading.root.gone()
        binding.layoutEmptyRadio.layoutForYou.rcv.visible()
        binding.layoutEmptyRadio.layoutForYou.more.visible()

        // Only fresh data is written back, under the same region expression that
        // loadCacheRadioRecommend reads.
        if (!isCache){
            Hawk.put("LIST_RADIO_RECOMMEND_BY_${App.SP.getString("CODE_REGION", (requireContext().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase())!!}", data)
        }

        recommendAdapter.submitList(data)
    }

    fun updateRadioRecent(radio: Radio) {
        val listRadioRecent = Hawk.get("LIST_RADIO_RECENT", listOf<Radio>())
        // A mutable copy is built from the stored recents, because the list Hawk returns is typed
        // as a read-only List.
        val newListRadioRecent = listOf<Radio>().toMutableList()

        if (!listRadioRecent.isNullOrEmpty()){
            newListRadioRecent.addAll(listRadioRecent)
        }

        // contains and remove use Radio equality, and remove drops only the first equal entry.
        if (newListRadioRecent.contains(radio)){
            newListRadioRecent.remove(radio)
        }

        // With 20 stored and a new station, the list grows to 21 and the slice keeps indexes 0 to
        // 19, dropping the oldest. Replaying a station already stored keeps the size at 20 and
        // only moves it to the front.
        newListRadioRecent.add(0, radio)
        // keep only the 20 most recent stations
        Hawk.put(
            "LIST_RADIO_RECENT",
            if (newListRadioRecent.size > 20) newListRadioRecent.subList(0, 20) else newListRadioRecent
        )

        // The recents are requested again so that the view model emits the updated list to
        // handleRadioRecent.
        viewModel.requestRadioRecent()
    }

    /**
     * Loading changes nothing; an error hides the whole recent section.
     */
    fun handleRadioRecent(status: Resource<List<Radio>>) { when (status) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                status.data?.let {
                    bindRadioRecent(it)
                }
            }
            is Resource.DataError -> {
                binding.layoutFavoriteRadio.recent.root.gone()
            }
        } }

    private fun bindRadioRecent(data: List<Radio>?) {
        // A null or empty list hides the section rather than showing an empty strip.
        if (data.isNullOrEmpty()){
            binding.layoutFavoriteRadio.recent.root.gone()
            return
        }
        binding.layoutFavoriteRadio.recent.root.visible()
        binding.layoutFavoriteRadio.recent.layoutLoading.root.gone()
        recentAdapter.submitList(data)
    }

    /**
     * Loading and errors change nothing, so the layout stays as updateUIAfterCheckList set it from
     * storage in onStart.
     */
    fun handleRadioFavorite(status: Resource<List<Radio>>) {
        when (status) {
            is Resource.Loading -> {}
            is Resource.Success -> {
                status.data?.let {
                    bindRadioFavorite(it)
                }
            }
            is Resource.DataError -> {}
        } }

    private fun bindRadioFavorite(data: List<Radio>?) {
        if (data.isNullOrEmpty()){
            binding.layoutEmptyRadio.root.visible()
            binding.layoutFavoriteRadio.root.gone()
            return
        }
        binding.layoutEmptyRadio.root.gone()
        binding.layoutFavoriteRadio.root.visible()

        // The count passed to loadNativeAds is the favorite count divided by seven with integer
        // division: 6 favorites give 0 and 15 give 2.
        val per = data.size / 7
        AdsUtils.loadNativeAds(requireActivity(), "Native_ID_Favorite", per)
        Log.d("FavoriteAdapter", "Preload($per)")
        favoriteAdapter.submitList(data)
    }

    private fun updateRadioFavorite(radio: Radio, isFavorite: Boolean) {
        val listRadioFavorite = Hawk.get("LIST_RADIO_FAVORITE", listOf<Radio>())
        val newListRadioFavorite = listOf<Radio>().toMutableList()

        if (!listRadioFavorite.isNullOrEmpty()){
            newListRadioFavorite.addAll(listRadioFavorite)
        }

        // Adding inserts at index 0. Removing drops the first equal entry and leaves the list
        // unchanged when none matches.
        if (isFavorite){
            newListRadioFavorite.add(0, radio)
        } else {
            newListRadioFavorite.remove(radio)
        }

        // Storage is written before the adapter update, so the next onStart check reads the new
        // list.
        Hawk.put("LIST_RADIO_FAVORITE", newListRadioFavorite)
        // Once submitList has applied the new list, notifyDataSetChanged rebinds every row. The
        // switch between the empty and list layouts is left to onStart and bindRadioFavorite.
        favoriteAdapter.submitList(newListRadioFavorite){ favoriteAdapter.notifyDataSetChanged(); }
    }
}
