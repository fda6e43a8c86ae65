/*
 * Hosts the navigation graph and the shared chrome around it: bottom tabs, toolbar, side drawer,
 * mini player and hot-news banner. A destination listener shows that chrome only on the four tab
 * screens, and the back handler steps from the drawer to up-navigation, then to the home tab, then
 * to an exit dialog. RadioService reports playback through the companion's played LiveData. When
 * it turns true, the mini player appears and follows the service's Player through a listener that
 * onDestroy removes again. initData asks the shared MainViewModel for four data sets; the country
 * result fills the toolbar flag and the drawer's region name.
 */
package com.cynetra.baseproject.ui.component.main

import android.content.Intent
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.core.view.GravityCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.media3.common.Player
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.brinedor.ads.AdsUtils
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.rate.ProxRateConfig
import com.brinedor.rate.RateDialog
import com.cynetra.baseproject.App
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.country.CountryResponse
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse
import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.databinding.ActivityMainBinding
import com.cynetra.baseproject.ui.base.BaseActivity
import com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryActivity
import com.cynetra.baseproject.ui.component.main.dialog.BackAppDialog
import com.cynetra.baseproject.ui.component.main.dialog.RemindDialog
import com.cynetra.baseproject.ui.component.main.dialog.TimerDialog
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.utils.context.openLink
import com.cynetra.baseproject.utils.loadImg
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.toast.shortToast
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.visible
import com.google.ads.pro.callback.LoadAdsCallback
import com.orhanobut.hawk.Hawk
import dagger.hilt.android.AndroidEntryPoint

/**
 * The shell of every screen: the nav host with its bottom tabs, the toolbar, the side menu, the mini
 * player and the hot-news button.
 */
@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {

    companion object {
        /**
         * Kept in the companion, so it outlives any one activity and starts false, which keeps the
         * mini player hidden until the service reports playback.
         */
        private val played = MutableLiveData(false)

        /**
         * RadioService calls this from its own thread when playback starts, so the value is posted.
         */
        fun setPlayed(playing: Boolean) {
            // With postValue, several calls close together can be merged, and observers then see
            // only the last value.
            played.postValue(playing)
        }
    }

    private val viewModel: MainViewModel by ViewModelLazy(
        MainViewModel::class,
        MainActivityStoreProducer(this),
        MainActivityFactoryProducer(this),
        MainActivityExtrasProducer(null, this)
    )

    /**
     * Assigned in initView. OpenHotNewsCallback and every click handler read it, so touching it
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    /**
     * These are the top-level destinations. On them the chrome is visible, and back returns to
     * home instead of navigating up.
     */
    private val tabs = listOf(R.id.homeFragment, R.id.exploreFragment, R.id.podcastFragment, R.id.favoriteFragment)

    /**
     * This lives only in memory, so a new MainActivity instance shows the banner again.
     */
    private var hotNewsClosed = false

    /**
     * The mini player shows what RadioService plays, as the Player does, and follows play and pause.
     */
    private val miniPlayer = object : Player.Listener {
        override fun onEvents(player: Player, events: Player.Events) {
            // onEvents delivers events in batches. Only an item change or a play/pause change
            // redraws the mini player; buffering or position updates are ignored.
            if (events.containsAny(Player.EVENT_MEDIA_ITEM_TRANSITION, Player.EVENT_PLAY_WHEN_READY_CHANGED)) showMiniPlayer(player)
        }
    }

    private fun showMiniPlayer(player: Player) {
        val mini = binding.contentMain.playerMini
        // With no current item, metadata is null, and both texts are set to null, which leaves
        // them blank.
        val metadata = player.currentMediaItem?.mediaMetadata
        mini.title.text = metadata?.title
        mini.description.text = metadata?.description
        loadImg(this, metadata?.artworkUri?.toString(), mini.ic, R.drawable.ic_logo_trans, R.drawable.ic_logo_trans)
        // The icon shows pause while playWhenReady is true, even during buffering, and play
        // otherwise.
        mini.playPause.setImageResource(if (player.playWhenReady) R.drawable.ic_now_pause else R.drawable.ic_now_play)
    }

    override fun initView() {
        super.initView()
        // The cast assumes nav_host_fragment is a NavHostFragment; any other fragment there throws
        // ClassCastException.
        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        val content = binding.contentMain
        // The crown is for users who haven't paid.
        PurchaseUtils.setActionPurchase({ content.toolbarMain.ivPremium.gone() }, InitViewEmptyAction)
        // If versionName is null, this shows the version label followed by a trailing space.
        binding.leftMenu.titleVersion.text = getString(R.string.version) + " " +
                packageManager.getPackageInfo(packageName, 0).versionName.orEmpty()
        // This runs on every destination change. The toolbar and menu button copy the bar's
        // visibility, and the banner also follows it unless the user has closed it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isTab = destination.id in tabs
            // Setting isChecked only marks the item and does not call the item-selected listener,
            // so reaching a tab through back keeps the bar in step without a second navigation.
            if (isTab) content.bnv.menu.findItem(destination.id)?.isChecked = true
            content.bnv.visibility = if (isTab) android.view.View.VISIBLE else android.view.View.GONE
            content.toolbarMain.root.visibility = content.bnv.visibility
            content.menu.visibility = content.bnv.visibility
            content.miniHotNews.root.visibility = if (hotNewsClosed) android.view.View.GONE else content.bnv.visibility
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs again on each resume, so a purchase made on another screen can hide the crown when
        // the user returns.
        PurchaseUtils.setActionPurchase({ binding.contentMain.toolbarMain.ivPremium.gone() }, OnResumeEmptyAction)
    }

    override fun addEvent() {
        super.addEvent()
        val content = binding.contentMain
        val menu = binding.leftMenu
        content.bnv.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                // Pops back to home, keeping home, then opens the tab single-top. For example,
                // home → explore → podcast leaves the stack as [home, podcast], so back from any
                // tab reaches home in one step.
                navController.navigate(
                    item.itemId, null,
                    NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).setLaunchSingleTop(true).build()
                )
            }
            // Returning true lets the bar mark the tapped item as selected.
            true
        }
        content.menu.setOnClickListener { binding.drawerLayout.openDrawer(GravityCompat.START) }
        content.toolbarMain.icCountry.setOnClickListener { navigate(MainNavDirections.actionGlobalChangeCountryFragment()) }
        content.toolbarMain.ivPremium.setOnClickListener { navigate(MainNavDirections.actionGlobalIAPFragment()) }
        content.toolbarMain.searchViewClick.setOnClickListener {
            navigate(
                when (navController.currentDestination?.id) {
                    R.id.podcastFragment -> MainNavDirections.actionGlobalSearchPodcastFragment()
                    R.id.favoriteFragment -> MainNavDirections.actionGlobalSearchFavoriteFragment()
                    else -> MainNavDirections.actionGlobalSearchRadioFragment()
                }
            )
        }
        content.playerMini.root.setOnClickListener { navigate(MainNavDirections.actionGlobalPlayerFragment()) }
        // Flips playWhenReady on the service's player; the miniPlayer listener then redraws the
        // icon from the resulting event.
        content.playerMini.playPause.setOnClickListener { RadioService.exoPlayer.run { playWhenReady = !playWhenReady } }
        content.miniHotNews.hotNews.setOnClickListener {
            // OpenHotNewsCallback opens the hot-news screen whether the ad closes or fails to
            // show.
            AdsUtils.showInterstitialAds(this, "Inter_click_Hotnews", OpenHotNewsCallback(this))
        }
        content.miniHotNews.close.setOnClickListener {
            // The flag is set before hiding, so the destination listener keeps the banner gone on
            // later tab changes.
            hotNewsClosed = true
            content.miniHotNews.root.gone()
        }

        menu.ivClose.setOnClickListener { closeMenu() }
        menu.alarm.setOnClickListener { navigate(MainNavDirections.actionGlobalListAlarmFragment()) }
        menu.region.setOnClickListener { navigate(MainNavDirections.actionGlobalChangeCountryFragment()) }
        menu.suggest.setOnClickListener { navigate(MainNavDirections.actionGlobalSuggestFragment()) }
        menu.removeAds.setOnClickListener { navigate(MainNavDirections.actionGlobalIAPFragment()) }
        menu.timer.setOnClickListener {
            // Timer, rate, share, more-apps and language do not go through navigate(), so each
            // closes the drawer itself.
            closeMenu()
            TimerDialog().show(supportFragmentManager, "timerDialog")
        }
        menu.rate.setOnClickListener {
            closeMenu()
            RateDialog.newInstance().apply { setConfig(ProxRateConfig()) }.show(supportFragmentManager, "rateDialog")
        }
        menu.shareApp.setOnClickListener {
            closeMenu()
            // Shares a plain-text store link built from this app's packageName.
            val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=$packageName"
            )
            startActivity(Intent.createChooser(share, getString(R.string.share_app)))
        }
        menu.moreApp.setOnClickListener {
            closeMenu()
            openLink("https://play.google.com/store/apps/developer?id=$packageName")
        }
        menu.ctLanguage.setOnClickListener {
            closeMenu()
            startActivity(Intent(this, ChooseCountryActivity::class.java).putExtra("IS_MAIN_ACTIVITY", true))
        }
        menu.record.setOnClickListener { shortToast(R.string.coming_soon) }
        menu.theme.setOnClickListener { shortToast(R.string.coming_soon) }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The branch order matters. For example, on the favourite tab, the first back
                // switches to home and the second opens the exit dialog; with the drawer open, any
                // back only closes it.
                when {
                    binding.drawerLayout.isDrawerOpen(GravityCompat.START) -> closeMenu()
                    navController.currentDestination?.id !in tabs -> navController.navigateUp()
                    // Setting selectedItemId calls the item-selected listener, which performs the
                    // pop-to-home navigation.
                    navController.currentDestination?.id != R.id.homeFragment ->
                        content.bnv.selectedItemId = R.id.homeFragment
                    else -> BackAppDialog().apply {
                        // The dialog supplies the container. If the native ad fails, the container
                        // is hidden so no empty slot remains.
                        setOnLoadAdsListener { container ->
                            AdsUtils.loadNativeAds(this@MainActivity, container, "Native_ID_Back", object : LoadAdsCallback() {
                                override fun onLoadFailed(message: String?) {
                                    super.onLoadFailed(message)
                                    container.gone()
                                }
                            })
                        }
                        // Only the dialog's exit action finishes the activity; dismissing it keeps
                        // the user on home.
                        setOnExitListener { finish() }
                    }.show(supportFragmentManager, "backAppDialog")
                }
            }
        })
    }

    override fun addObservers() {
        super.addObservers()
        observe(viewModel.categoryRadioLiveData, HandleCategoryRadioObserver(this))
        observe(viewModel.homePodcastLiveData, HandleHomePodcastObserver(this))
        observe(viewModel.countriesLiveData, HandleListCountryObserver(this))
        observe(viewModel.radioRecommendLiveData, HandleRadioRecommendObserver(this))
        // When played turns true, the mini player is drawn at once, because the listener reports
        // only later changes. When it turns false, the mini player is hidden.
        observe(played) {
            if (it) {
                binding.contentMain.playerMini.root.visible()
                RadioService.exoPlayer.addListener(miniPlayer)
                showMiniPlayer(RadioService.exoPlayer)
            } else binding.contentMain.playerMini.root.gone()
        }
    }

    override fun onDestroy() {
        // This mirrors the addListener above, which runs only when played is true, so the
        // service's player stops holding a listener tied to this activity.
        if (played.value == true) RadioService.exoPlayer.removeListener(miniPlayer)
        super.onDestroy()
    }

    override fun initData() {
        super.initData()
        viewModel.requestAllCategoriesRadio()
        viewModel.requestPodcastHome()
        viewModel.requestAllCountries()
        // Recommendations use the saved region code if one exists, else the lowercased network
        // country.
        viewModel.requestRadioRecommend(regionCode())
        handleRemind(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A reminder intent delivered to an existing instance gets the same dialog as one that
        // starts the activity.
        handleRemind(intent)
    }

    /**
     * The listening reminder that Splash forwards: asks whether to go on listening, and Yes plays the
     * paused station or episode again and opens the player.
     */
    private fun handleRemind(intent: Intent?) {
        // Any other action, or a null intent, leaves the screen unchanged.
        if (intent?.action != "$packageName.ACTION_REMIND_YES") return
        RemindDialog().apply {
            setOnYesListener {
                // The key depends on whether the service last played radio or episodes;
                // RadioService.currentPosition indexes the stored list.
                val list = Hawk.get<List<Parcelable>?>(if (RadioService.isRadio) "LIST_RADIO_CURRENT" else "LIST_EPISODE_CURRENT")
                // A missing list or an out-of-range position skips restarting the service, but the
                // player screen still opens.
                list?.getOrNull(RadioService.currentPosition)?.let {
                    startService(Intent(this@MainActivity, RadioService::class.java).putExtra("item", it))
                }
                navigate(MainNavDirections.actionGlobalPlayerFragment())
            }
        }.show(supportFragmentManager, "remindDialog")
    }

    /**
     * The region: the saved one, else the SIM or network country.
     */
    private fun regionCode(): String = App.SP.getString("CODE_REGION", null)
        ?: (getSystemService(TELEPHONY_SERVICE) as android.telephony.TelephonyManager).networkCountryIso.lowercase()

    fun handleCategoryRadio(status: Resource<CategoryRadioResponse>) {}

    fun handleHomePodcast(status: Resource<GroupPodcastResponse>) {}

    fun handleRadioRecommend(status: Resource<RadioResponse>) {}

    /**
     * The toolbar flag and the side menu's region show the country of the current region.
     */
    fun handleListCountry(status: Resource<CountryResponse>) {
        // Loading and error results carry no data and return here without touching the views.
        val countries = status.data?.data ?: return
        // the region search filters this list, as the Countries tab stores it
        Hawk.put("LIST_COUNTRY", countries)
        val code = regionCode()
        // Requires an exact code match. If nothing matches, the region text and flag keep their
        // previous values.
        val country = countries.firstOrNull { it.code == code } ?: return
        binding.leftMenu.desRegion.text = country.name
        // The flag image is built from country.flag, with the default radio icon as both
        // placeholder and error image.
        loadImg(
            this, "https://radiofm.example/now/v1/country/image/${country.flag}",
            binding.contentMain.toolbarMain.icCountry, R.drawable.ic_radio_default, R.drawable.ic_radio_default
        )
    }

    private fun navigate(directions: androidx.navigation.NavDirections) {
        // Closing the drawer first means every drawer entry that navigates leaves the menu shut.
        closeMenu()
        navController.navigate(directions)
    }

    private fun closeMenu() = binding.drawerLayout.closeDrawer(GravityCompat.START)
}
