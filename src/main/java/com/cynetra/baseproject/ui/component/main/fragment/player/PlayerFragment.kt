/*
 * Runs the full-screen player for either a live radio stream or a podcast episode, choosing the
 * mode from the shared RadioService flag isRadio when the view is built. initView asks
 * RadioService for a Media3 MediaController without blocking; when that future completes,
 * buildTransportControls first syncs the screen through initMediaInfo, then wires the buttons, and
 * finally attaches the Player.Listener that mirrors later playback changes onto the views.
 * Playlist position, elapsed time, duration and the sleep-timer flag live in RadioService
 * companion fields that this class reads. It also writes currentPosition and seeks the service's
 * player directly. Favorites, recents, resume points and cached recommendations are kept as Hawk
 * lists, and speed, swipe and tutorial settings in App.SP. While the fragment is started, three
 * main-looper handlers run refresh loops that onStop cancels.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import android.app.Dialog
import android.content.ComponentName
import android.content.Context.AUDIO_SERVICE
import android.content.Context.TELEPHONY_SERVICE
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.AudioManager
import android.media.AudioManager.STREAM_MUSIC
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.telephony.TelephonyManager
import android.net.Uri
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.SeekBar
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.SessionToken
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.util.concurrent.ListenableFuture
import com.google.common.util.concurrent.MoreExecutors
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.App
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.CurrentEpisode
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.databinding.FragmentPlayerBinding
import com.cynetra.baseproject.ui.adapter.ChangeSpeedAdapter
import com.cynetra.baseproject.ui.adapter.FragmentPlayerAdapter
import com.cynetra.baseproject.ui.adapter.PodcastAdapter
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.ui.component.main.dialog.TimerDialog
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.ui.service.RadioService.Companion.currentListData
import com.cynetra.baseproject.ui.service.RadioService.Companion.currentPosition
import com.cynetra.baseproject.ui.service.RadioService.Companion.currentTime
import com.cynetra.baseproject.ui.service.RadioService.Companion.durationTime
import com.cynetra.baseproject.ui.service.RadioService.Companion.exoPlayer
import com.cynetra.baseproject.ui.service.RadioService.Companion.isCountDown
import com.cynetra.baseproject.ui.service.RadioService.Companion.isRadio
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.formatAsTime
import com.cynetra.baseproject.utils.navigateToDes
import com.cynetra.baseproject.utils.observe
import com.cynetra.baseproject.utils.sharedpreference.commit
import com.cynetra.baseproject.utils.toast.shortToast
import com.cynetra.baseproject.utils.view.gone
import com.cynetra.baseproject.utils.view.invisible
import com.cynetra.baseproject.utils.view.setRippleClickAnimation
import com.cynetra.baseproject.utils.view.visible
import com.orhanobut.hawk.Hawk
import com.brinedor.ads.AdsUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Its views come from fragment_player. The BaseFragment hooks overridden below (initView,
 * initData, addObservers, addEvent, loadAds) split setup into controller connection, data
 * requests, LiveData observation, click wiring and ads.
 */
class PlayerFragment : BaseFragment<FragmentPlayerBinding>(R.layout.fragment_player) {
    /**
     * Kept so onDestroyView can release the pending or connected controller; it is nulled after
     * release so the release runs only once.
     */
    private var futureMediaController: ListenableFuture<MediaController>? = null
    /**
     * Null until the connection future completes, so every use goes through a safe call and taps
     * made before then have no effect.
     */
    internal var mediaController: MediaController? = null
    /**
     * True while the volume seek bar is visible; the sound button toggles it and timerVolume's
     * onFinish clears it.
     */
    private var isShowingSound = false
    private val viewModel: MainViewModel by createViewModelLazy(
        MainViewModel::class,
        ActivityViewModelStoreProvider(this),
        ActivityCreationExtrasProvider(null, this),
        ActivityViewModelFactoryProvider(this)
    )
    /**
     * All four list adapters are created in initView whatever the mode, so addEvent can register
     * callbacks on each. Only the pair chosen by updateUIPlayRadio or updateUIPlayEpisode is
     * attached to the two RecyclerViews.
     */
    private lateinit var radioRecentAdapter: RadioAdapter
    private lateinit var radioRecommendAdapter: RadioAdapter
    private lateinit var podcastRecentAdapter: PodcastAdapter
    private lateinit var podcastRecommendAdapter: PodcastAdapter
    private lateinit var audioManager: AudioManager
    /**
     * Each refresh loop has its own handler, so removeCallbacksAndMessages(null) on one handler
     * stops only that loop: volume here, sleep state next, and elapsed time on handlerTime.
     */
    private val handlerVolume = Handler(Looper.getMainLooper())
    private val handlerSleep = Handler(Looper.getMainLooper())
    internal val handlerTime = Handler(Looper.getMainLooper())
    /**
     * Created in initView and cancelled in onDestroyView, so it must not be touched before
     * initView runs.
     */
    private lateinit var timerVolume: CountDownTimer

    /**
     * URL of the last episode seen by onMediaItemTransition. It keeps the resume seek from
     * repeating for the same URL and is the key saveTimeCurrentEpisode stores under; while it is
     * null, no position is saved.
     */
    private var urlCurrent: String? = null

    /**
     * One ImagePlayerFragment per entry of currentListData, in the same order, so a pager index
     * equals a playlist index.
     */
    private var listFragment: ArrayList<ImagePlayerFragment> = ArrayList()

    private lateinit var adapterPager: FragmentPlayerAdapter

    /**
     * Index into the six-entry speed label and speed value lists, so valid values are 0 to 5;
     * index 2 is "1x".
     */
    private var valuesChangeSpeed = 0

    /**
     * Attached last in buildTransportControls and removed in onDestroyView. In radio mode a
     * playing stream shows the wave view; in episode mode it shows the seek bar and time labels
     * and runs the elapsed-time loop.
     */
    private val listener = object : Player.Listener {

        // On error the play icon and error view are shown. In episode mode the time views are
        // hidden and the elapsed-time loop is stopped, so stale progress is not redrawn.
        override fun onPlayerError(error: PlaybackException) {
            binding.playPause.setImageResource(R.drawable.ic_now_play)
            binding.error.visible()
            binding.loading.invisible()
            if (isRadio) {
                binding.wawe.invisible()
            } else {
                binding.seekTime.invisible()
                binding.timeCurrent.invisible()
                binding.timeTotal.invisible()
                handlerTime.removeCallbacksAndMessages(null)
            }
        }

        // Called when the player moves to another item. It resumes a saved episode position,
        // refreshes the title, keeps the pager on the matching playlist entry, records radio
        // recents and recomputes the favorite button.
        override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
            val mediaMetadata = mediaItem?.mediaMetadata
            try {

                // An item without a local configuration gives an empty URL, which skips the pager
                // search below.
                val url = mediaItem?.localConfiguration?.uri?.toString() ?: ""
                // Only episodes resume, and only when the URL differs from the last one seen, so a
                // second transition to the same episode does not jump back to the saved point.
                if (!isRadio && url != urlCurrent) {
                    urlCurrent = url

                    // Resume the episode from its saved position
                    val list = Hawk.get<List<CurrentEpisode>>("LIST_CURRENT_EPISODE", listOf())
                    // The entry is matched by media URL. For example, a stored CurrentEpisode with
                    // recentDuration 120000 seeks the controller to 120000 ms, and a null
                    // recentDuration seeks to 0.
                    val episode = list.find { it.p_media_url == urlCurrent }
                    if (episode != null) {
                        mediaController?.seekTo(episode.recentDuration?.toLong() ?: 0)
                    }
                }

                binding.title.text = mediaMetadata?.title
                binding.description.text = mediaMetadata?.description

                // A null artwork URI still gives the text "null" here, because toString is called
                // on the nullable value.
                val imageUrl = mediaMetadata?.artworkUri.toString()
                if (url.isNotEmpty()) {
                    // An entry counts as the same item only if its URL, name and image all match
                    // and it is not already the current index. When it is found, the shared
                    // position and the pager move to it; if several entries qualify, the last one
                    // wins.
                    for (i in currentListData.indices) {
                        if (currentListData[i].url == url && currentListData[i].name == binding.title.text.toString() && currentListData[i].src == imageUrl && i != currentPosition) {
                            currentPosition = i
                            binding.vp.currentItem = currentPosition
                        }
                    }
                }

                // The favorite button is cleared first and then set again only if a stored
                // favorite matches, so it never keeps the state of the previous item.
                binding.favorite.isActivated = false

                if (isRadio) {

                    // The current stream is rebuilt from controller metadata and moved to the
                    // front of the recent list.
                    val radio = getMediaInfoRadio()

                    radio?.let { item ->
                        updateRadioRecent(item)
                    }

                    // Radio favorites match on url_resolved, and episode favorites below match on
                    // p_media_url.
                    val list = Hawk.get<List<Radio>?>("LIST_RADIO_FAVORITE")
                    list?.forEach { item ->
                        if (item.url_resolved == url) {
                            binding.favorite.isActivated = true
                        }
                    }
                } else {
                    val list = Hawk.get<List<Episode>?>("LIST_FAVORITE_EPISODE")
                    list?.forEach { item ->
                        if (item.p_media_url == url) {
                            binding.favorite.isActivated = true
                        }
                    }
                }

            } catch (e: Exception) {
                // Any exception thrown while updating the views is printed and the rest of the
                // update is skipped.
                e.printStackTrace()
            }
        }

        // Only idle, buffering and ready are handled; any other state leaves the views as they
        // were.
        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE -> {
                    binding.playPause.setImageResource(R.drawable.ic_now_play)
                    binding.error.invisible()
                    handlerTime.removeCallbacksAndMessages(null)
                }

                // While buffering, the spinner replaces the wave or time views and the time loop
                // pauses until ready.
                Player.STATE_BUFFERING -> {
                    binding.loading.visible()
                    binding.error.invisible()
                    if (isRadio) {
                        binding.wawe.invisible()
                    } else {
                        binding.seekTime.invisible()
                        binding.timeCurrent.invisible()
                        binding.timeTotal.invisible()
                        handlerTime.removeCallbacksAndMessages(null)
                    }
                }

                // Ready and playing shows the pause icon and restarts the time loop. Ready but
                // paused keeps the time views visible but stops the loop, so the labels freeze at
                // the last position.
                Player.STATE_READY -> mediaController?.let { controller ->
                    if (controller.isPlaying) {
                        binding.playPause.setImageResource(R.drawable.ic_now_pause)
                        binding.loading.invisible()
                        binding.error.invisible()
                        if (isRadio) {
                            binding.wawe.visible()
                        } else {
                            binding.seekTime.visible()
                            binding.timeCurrent.visible()
                            binding.timeTotal.visible()
                            updateCurrentPosition()
                        }
                    } else {
                        binding.playPause.setImageResource(R.drawable.ic_now_play)
                        binding.loading.invisible()
                        binding.error.invisible()
                        if (isRadio) {
                            binding.wawe.invisible()
                        } else {
                            binding.seekTime.visible()
                            binding.timeCurrent.visible()
                            binding.timeTotal.visible()
                            handlerTime.removeCallbacksAndMessages(null)
                        }
                    }
                }
            }
        }

        // A pause or resume inside the ready state changes isPlaying without changing the playback
        // state, so this callback covers those toggles. It does nothing outside ready, leaving
        // buffering and idle to onPlaybackStateChanged.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            super.onIsPlayingChanged(isPlaying)
            if (mediaController?.playbackState == Player.STATE_READY) {
                if (isPlaying) {
                    binding.playPause.setImageResource(R.drawable.ic_now_pause)
                    binding.loading.invisible()
                    binding.error.invisible()
                    if (isRadio) {
                        binding.wawe.visible()
                    } else {
                        binding.seekTime.visible()
                        binding.timeCurrent.visible()
                        binding.timeTotal.visible()
                        updateCurrentPosition()
                    }
                } else {
                    binding.playPause.setImageResource(R.drawable.ic_now_play)
                    binding.loading.invisible()
                    binding.error.invisible()
                    if (isRadio) {
                        binding.wawe.invisible()
                    } else {
                        binding.seekTime.visible()
                        binding.timeCurrent.visible()
                        binding.timeTotal.visible()
                        handlerTime.removeCallbacksAndMessages(null)
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // The saved index is shared with createDialogChangeSpeed, so it must stay within 0 to 5
        // for the lookup below.
        valuesChangeSpeed = getSpeed()

        // Same labels in the same order as in createDialogChangeSpeed, so a saved index gives the
        // same label in both places; index 4 reads "1.75x".
        val list = listOf("0.5x", "0.75x", "1x", "1.5x", "1.75x", "2x")
        binding.speed.text = list[valuesChangeSpeed]
        // The sleep and volume loops run from every start until onStop ends them; the time loop
        // runs again if an episode plays, replacing one the player listener may have started.
        updateStatusSleep()
        updateVolume()
        // Removing pending callbacks before restarting leaves exactly one elapsed-time loop
        // running.
        if (!isRadio && mediaController?.isPlaying == true) {
            handlerTime.removeCallbacksAndMessages(null)
            updateCurrentPosition()
        }
    }

    override fun onStop() {
        super.onStop()
        // This stops the self-reposting refresh loops, which onStart starts again.
        handlerVolume.removeCallbacksAndMessages(null)
        handlerSleep.removeCallbacksAndMessages(null)
        handlerTime.removeCallbacksAndMessages(null)
    }

    /**
     * The volume timer is cancelled and the listener detached before super runs, so no callback
     * reaches the binding after the view is gone; releasing the future then disconnects the
     * controller.
     */
    override fun onDestroyView() {
        timerVolume.cancel()
        mediaController?.removeListener(listener)
        futureMediaController?.let {
            MediaController.releaseFuture(it)
            futureMediaController = null
        }
        super.onDestroyView()
    }

    private fun getSpeed(): Int {
        // Defaults to index 2, the "1x" entry, when no speed was ever chosen.
        return App.SP.getInt("speed", 2)
    }

    override fun initView() {
        super.initView()

        // Hardware volume keys on this screen adjust the music stream, the same stream the volume
        // seek bar drives.
        requireActivity().volumeControlStream = AudioManager.STREAM_MUSIC
        lifecycleScope.launch {
            val sessionToken =
                SessionToken(requireContext(), ComponentName(requireContext(), RadioService::class.java))
            // buildAsync returns at once; the controller is only available inside the listener
            // below.
            futureMediaController = MediaController.Builder(requireContext(), sessionToken).buildAsync()

            futureMediaController?.let { future ->
                future.addListener({

                    // With directExecutor the listener runs on the thread that completes the
                    // future. get() then returns the controller, after which the controls are
                    // wired and the player listener is attached.
                    if (future.isDone) {
                        mediaController = future.get()
                        buildTransportControls()
                    }
                }, MoreExecutors.directExecutor())
            }
        }

        // The pager starts with the still-empty fragment list; initMediaInfo later hands it one
        // page per playlist entry through updateData.
        adapterPager = FragmentPlayerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, listFragment)
        binding.vp.adapter = adapterPager

        radioRecentAdapter = RadioAdapter(
            requireContext(), RadioAdapter.HORIZONTAL
        )

        radioRecommendAdapter = RadioAdapter(
            requireContext(), RadioAdapter.VERTICAL
        )

        podcastRecentAdapter = PodcastAdapter(
            requireActivity(), PodcastAdapter.HORIZONTAL
        )

        podcastRecommendAdapter = PodcastAdapter(
            requireActivity(), PodcastAdapter.VERTICAL_FAVORITE
        )

        // Hides the volume bar a few seconds after the last interaction
        timerVolume = object : CountDownTimer(3000, 300) {
            override fun onTick(millisUntilFinished: Long) {}

            // Fires 3000 ms after start and hides the volume bar only if it is still showing; the
            // 300 ms ticks do nothing. The volume seek bar starts it when a drag ends and cancels
            // it on each user change.
            override fun onFinish() {
                if (isShowingSound) {
                    try {
                        binding.seekVolume.invisible()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    isShowingSound = false
                }
            }

        }

        audioManager = requireContext().getSystemService(AUDIO_SERVICE) as AudioManager
        // The bar's maximum equals the stream's maximum index, so bar progress maps one-to-one
        // onto volume steps.
        binding.seekVolume.max = audioManager.getStreamMaxVolume(STREAM_MUSIC)



        // The mode is fixed once per view: it decides which controls show and which adapters back
        // the two lists.
        if (isRadio) {
            updateUIPlayRadio()
        } else {
            updateUIPlayEpisode()
        }

        binding.back.setRippleClickAnimation()
        binding.search.setRippleClickAnimation()
        binding.recommendPlayer.moreRecommend.setRippleClickAnimation()
        binding.recommendPlayer.rcvRecently.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.recommendPlayer.moreRecommend.gone()
        binding.recommendPlayer.rcvRecommend.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Page swiping is on unless the stored ENABLE_SWIPE_PLAY setting turns it off.
        binding.vp.isUserInputEnabled = App.SP.getBoolean("ENABLE_SWIPE_PLAY", true)
    }

    override fun initData() {
        super.initData()
        // Recents are requested on every view creation, because playing items keeps reordering
        // them.
        viewModel.requestRadioRecent()
        if (viewModel.radioRecommendLiveData.value == null) {
            // The region is the stored CODE_REGION, or else the network country ISO code in lower
            // case; for example "DE" becomes "de".
            viewModel.requestRadioRecommend(
                App.SP.getString(
                    "CODE_REGION",
                    (requireContext().getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase(
                        Locale.ROOT
                    )
                )!!
            )
        } else {
            // If the view model already holds a result, the list is taken from the Hawk cache for
            // this region instead of being requested again.
            loadCacheRadioRecommend()
        }
        viewModel.requestPodcastRecent()
        if (viewModel.homePodcastLiveData.value == null) {
            viewModel.requestPodcastHome()
        } else {
            loadCacheListPodcastTrending()
        }
    }

    override fun addObservers() {
        super.addObservers()
        // Only the mode's two streams are observed, so the other mode's adapters receive no data
        // on this screen.
        if (isRadio) {
            observe(viewModel.radioRecentLiveData, HandleRadioRecentFunction(this))
            observe(viewModel.radioRecommendLiveData, HandleRadioRecommendFunction(this))
        } else {
            observe(viewModel.podcastRecentLiveData, HandlePodcastRecentFunction(this))
            observe(viewModel.groupPodcastTrendingLiveData, HandleListPodcastTrendingFunction(this))
        }
    }

    /**
     * Loading shows the spinner. Success binds the fresh list. A no-internet error shows the
     * reload button, and any other error falls back to the cached list.
     */
    internal fun handleListPodcastTrending(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.recommendPlayer.rcvRecommend.invisible()
                binding.recommendPlayer.layoutLoadingRecommend.root.visible()
                binding.recommendPlayer.layoutReloadRecommend.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { list ->
                    bindListPodcastTrending(list, false)
                }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.recommendPlayer.rcvRecommend.invisible()
                    binding.recommendPlayer.layoutLoadingRecommend.root.gone()
                    binding.recommendPlayer.layoutReloadRecommend.root.visible()
                } else {
                    loadCacheListPodcastTrending()
                }
            }
        }
    }

    /**
     * isCache stops the fallback from looping: an empty fresh list tries the cache once, and an
     * empty cache shows the reload button. Only a non-empty fresh list overwrites the cache.
     */
    private fun bindListPodcastTrending(list: List<Podcast>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.recommendPlayer.rcvRecommend.invisible()
                binding.recommendPlayer.layoutLoadingRecommend.root.gone()
                binding.recommendPlayer.layoutReloadRecommend.root.visible()
            } else {
                loadCacheListPodcastTrending()
            }
        } else {
            binding.recommendPlayer.rcvRecommend.visible()
            binding.recommendPlayer.layoutLoadingRecommend.root.gone()
            binding.recommendPlayer.layoutReloadRecommend.root.gone()
            binding.recommendPlayer.moreRecommend.visible()
            if (!isCache) {
                Hawk.put("LIST_PODCAST_TRENDING", list)
            }
            podcastRecommendAdapter.submitList(list)
        }
    }

    private fun loadCacheListPodcastTrending() {
        val listCache: List<Podcast>? = Hawk.get("LIST_PODCAST_TRENDING")
        bindListPodcastTrending(listCache, true)
    }

    /**
     * Recent podcasts have no cache fallback: any error shows the reload button.
     */
    internal fun handlePodcastRecent(status: Resource<List<Podcast>>) {
        when (status) {
            is Resource.Loading -> {
                binding.recommendPlayer.rcvRecently.invisible()
                binding.recommendPlayer.layoutLoadingRecently.root.visible()
                binding.recommendPlayer.layoutReloadRecently.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { list ->
                    bindPodcastRecent(list)
                }
            }

            is Resource.DataError -> {
                binding.recommendPlayer.rcvRecently.invisible()
                binding.recommendPlayer.layoutLoadingRecently.root.gone()
                binding.recommendPlayer.layoutReloadRecently.root.visible()
            }
        }
    }

    /**
     * An empty or null list shows the reload button instead of an empty row.
     */
    private fun bindPodcastRecent(list: List<Podcast>?) {
        if (list.isNullOrEmpty()) {
            binding.recommendPlayer.rcvRecently.invisible()
            binding.recommendPlayer.layoutLoadingRecently.root.gone()
            binding.recommendPlayer.layoutReloadRecently.root.visible()
        } else {
            binding.recommendPlayer.rcvRecently.visible()
            binding.recommendPlayer.layoutLoadingRecently.root.gone()
            binding.recommendPlayer.layoutReloadRecently.root.gone()
            podcastRecentAdapter.submitList(list)
        }
    }

    /**
     * The success payload wraps the stations, so its data list is what gets bound.
     */
    internal fun handleRadioRecommend(status: Resource<RadioResponse>) {
        when (status) {
            is Resource.Loading -> {
                binding.recommendPlayer.rcvRecommend.invisible()
                binding.recommendPlayer.layoutLoadingRecommend.root.visible()
                binding.recommendPlayer.layoutReloadRecommend.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { list ->
                    bindRadioRecommend(list.data, false)
                }
            }

            is Resource.DataError -> {
                if (status.errorCode == NO_INTERNET_CONNECTION) {
                    binding.recommendPlayer.rcvRecommend.invisible()
                    binding.recommendPlayer.layoutLoadingRecommend.root.gone()
                    binding.recommendPlayer.layoutReloadRecommend.root.visible()
                } else {
                    loadCacheRadioRecommend()
                }
            }
        }
    }

    private fun loadCacheRadioRecommend() {
        // The key is "LIST_RADIO_RECOMMEND_BY_" followed by the region code, for example
        // "LIST_RADIO_RECOMMEND_BY_de". bindRadioRecommend writes under the same expression, so
        // each region has its own cache.
        val listCache =
            Hawk.get<List<Radio>?>(
                "LIST_RADIO_RECOMMEND_BY_" + App.SP.getString(
                    "CODE_REGION",
                    (requireContext().getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase(
                        Locale.ROOT
                    )
                )!!
            )
        bindRadioRecommend(listCache, true)
    }

    /**
     * Follows the same fresh-then-cache rule as bindListPodcastTrending; here the cache entry is
     * per region.
     */
    private fun bindRadioRecommend(list: List<Radio>?, isCache: Boolean) {
        if (list.isNullOrEmpty()) {
            if (isCache) {
                binding.recommendPlayer.rcvRecommend.invisible()
                binding.recommendPlayer.layoutLoadingRecommend.root.gone()
                binding.recommendPlayer.layoutReloadRecommend.root.visible()
            } else {
                loadCacheRadioRecommend()
            }
        } else {
            binding.recommendPlayer.rcvRecommend.visible()
            binding.recommendPlayer.layoutLoadingRecommend.root.gone()
            binding.recommendPlayer.layoutReloadRecommend.root.gone()
            binding.recommendPlayer.moreRecommend.visible()
            if (!isCache) {
                Hawk.put(
                    "LIST_RADIO_RECOMMEND_BY_" + App.SP.getString(
                        "CODE_REGION",
                        (requireContext().getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase(
                            Locale.ROOT
                        )
                    )!!, list
                )
            }
            radioRecommendAdapter.submitList(list)
        }
    }

    internal fun handleRadioRecent(status: Resource<List<Radio>>) {
        when (status) {
            is Resource.Loading -> {
                binding.recommendPlayer.rcvRecently.invisible()
                binding.recommendPlayer.layoutLoadingRecently.root.visible()
                binding.recommendPlayer.layoutReloadRecently.root.gone()
            }

            is Resource.Success -> {
                status.data?.let { list ->
                    bindRadioRecent(list)
                }
            }

            is Resource.DataError -> {
                binding.recommendPlayer.rcvRecently.invisible()
                binding.recommendPlayer.layoutLoadingRecently.root.gone()
                binding.recommendPlayer.layoutReloadRecently.root.visible()
            }
        }
    }

    /**
     * An empty list shows the reload button. Otherwise the row scrolls back to its first item,
     * where updateRadioRecent places the newest station.
     */
    private fun bindRadioRecent(list: List<Radio>?) {
        if (list.isNullOrEmpty()) {
            binding.recommendPlayer.rcvRecently.invisible()
            binding.recommendPlayer.layoutLoadingRecently.root.gone()
            binding.recommendPlayer.layoutReloadRecently.root.visible()
        } else {
            binding.recommendPlayer.rcvRecently.visible()
            binding.recommendPlayer.layoutLoadingRecently.root.gone()
            binding.recommendPlayer.layoutReloadRecently.root.gone()
            radioRecentAdapter.submitList(list)
            // Posted 50 ms later rather than run at once, giving the submitted list time to be
            // applied before scrolling to position 0; a failure is only printed.
            Handler(Looper.getMainLooper()).postDelayed({
                try {
                    (binding.recommendPlayer.rcvRecently.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                        0, 0
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 50)
        }
    }
    override fun loadAds() {
        // The result is kept in the base class's banner field. The banner is shown in adContainer
        // only after a successful load, and a failed load is only logged.
        banner = AdsUtils.loadBannerAds(
            requireActivity(),
            binding.adContainer,
            "Collap_Play",
            object : LoadAdsCallback() {
                override fun onLoadSuccess() {
                    super.onLoadSuccess()
                    Log.d("player_debug", "Collap_Play onLoadSuccess: ")
                    banner?.showAds(binding.adContainer)
                }

                override fun onLoadFailed(message: String?) {
                    super.onLoadFailed(message)
                    Log.d("player_debug", "Collap_Play onLoadFailed: $message")
                }
            })
    }

    override fun addEvent() {
        super.addEvent()
        // A tapped station becomes the newest recent. The whole visible row is stored as the
        // current list, the service is started with the station as extra, and the player route is
        // navigated to again.
        radioRecentAdapter.setOnClickItem { radio: Radio, _: Boolean ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_Recent_click_recent", Bundle())
            updateRadioRecent(radio)
            Hawk.put("LIST_RADIO_CURRENT", radioRecentAdapter.currentList)
            val intent = Intent(requireContext(), RadioService::class.java)
            intent.putExtra("item", radio)
            requireActivity().startService(intent)
            findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
        }

        radioRecommendAdapter.setOnClickItem { radio: Radio, _: Boolean ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_Recent_click_reccomend", Bundle())
            updateRadioRecent(radio)
            Hawk.put("LIST_RADIO_CURRENT", radioRecommendAdapter.currentList)
            val intent = Intent(requireContext(), RadioService::class.java)
            intent.putExtra("item", radio)
            requireActivity().startService(intent)
            findNavController().navigate(MainNavDirections.actionGlobalPlayerFragment())
        }

        // The top favorite button follows the tap only when the tapped station equals the one
        // rebuilt from controller metadata; the stored favorites are updated either way.
        radioRecommendAdapter.setOnClickFavorite { radio: Radio, isFavorite: Boolean ->
            if (radio == getMediaInfoRadio()) {
                binding.favorite.isActivated = isFavorite
            }
            updateRadioFavorite(radio, isFavorite)
        }

        // Opening a podcast records it as recent and resets the view model's episode paging before
        // showing its detail screen.
        podcastRecentAdapter.setOnClickItem { podcast ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_Recent_click_recent", Bundle())
            updatePodcastRecent(podcast)
            viewModel.resetPageEpisode()

            val bundle = bundleOf("ITEM" to podcast)
            navigateToDes(R.id.podcastDetailFragment, bundle)
        }

        podcastRecommendAdapter.setOnClickItem { podcast ->
            FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_Recent_click_reccomend", Bundle())
            updatePodcastRecent(podcast)
            viewModel.resetPageEpisode()

            val bundle = bundleOf("ITEM" to podcast)
            navigateToDes(R.id.podcastDetailFragment, bundle)
        }

        podcastRecommendAdapter.setOnClickFavorite { podcast: Podcast, isFavorite: Boolean ->
            updatePodcastFavorite(podcast, isFavorite)
        }

        // Paging is reset before the full list screen opens with TYPE "recommend", for stations or
        // podcasts according to the mode.
        binding.recommendPlayer.moreRecommend.setOnClickListener {
            if (isRadio) {
                viewModel.resetPageRadio()
                val bundle = bundleOf(
                    "TYPE" to "recommend"
                )
                navigateToDes(R.id.listRadioFragment, bundle)
            } else {
                viewModel.resetPagePodcast()
                val bundle = bundleOf(
                    "TYPE" to "recommend"
                )
                navigateToDes(R.id.listPodcastFragment, bundle)
            }
        }

        // Retries only the request for the current mode; the result comes back through the
        // observers set in addObservers.
        binding.recommendPlayer.layoutReloadRecommend.reload.setOnClickShrinkEffectListener {
            if (isRadio) {
                viewModel.requestRadioRecommend(
                    App.SP.getString(
                        "CODE_REGION",
                        (requireContext().getSystemService(TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.lowercase(
                            Locale.ROOT
                        )
                    )!!
                )
            } else {
                viewModel.requestPodcastHome()
            }
        }

        binding.recommendPlayer.layoutReloadRecently.reload.setOnClickShrinkEffectListener {
            if (isRadio) {
                viewModel.requestRadioRecent()
            } else {
                viewModel.requestPodcastRecent()
            }
        }

        // In episode mode the position is saved before leaving, so reopening the episode can
        // resume it.
        binding.back.setOnClickListener {
            if (isRadio) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_play_minimize", Bundle())
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_play_minimize", Bundle())
                saveTimeCurrentEpisode()
            }
            findNavController().popBackStack()
        }

        binding.search.setOnClickListener {
            viewModel.resetRadioBySearch()
            if (isRadio) {
                viewModel.resetRadioBySearch()
                findNavController().navigate(MainNavDirections.actionGlobalSearchRadioFragment())
            } else {
                viewModel.resetPodcastBySearch()
                findNavController().navigate(MainNavDirections.actionGlobalSearchPodcastFragment())
            }
        }

        // ACTION_DOWN on the title toggles the bottom sheet. Returning false leaves the touch
        // unconsumed, so other handling of the event still runs.
        binding.recommendPlayer.titleRecently.setOnTouchListener { _, event: MotionEvent ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> closeBottomSheet()
            }
            false
        }

        binding.seekVolume.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only user drags change the volume; FLAG_PLAY_SOUND plays the feedback tone.
            // Cancelling the timer keeps the bar visible while dragging, and releasing restarts
            // the countdown.
            override fun onProgressChanged(seekBar: SeekBar?, pos: Int, fromUser: Boolean) {
                if (fromUser) {
                    audioManager.setStreamVolume(STREAM_MUSIC, pos, AudioManager.FLAG_PLAY_SOUND)
                    timerVolume.cancel()
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                timerVolume.start()
            }
        })

        // Toggling here does not start the hide timer, so a bar opened this way stays until tapped
        // again or until a drag on it ends.
        binding.sound.setOnClickListener {
            if (isShowingSound) {
                binding.seekVolume.invisible()
                isShowingSound = false
            } else {
                binding.seekVolume.visible()
                isShowingSound = true
            }
        }

        // The message is built from the current controller metadata; with no metadata the listener
        // returns without sharing. Any exception while building or sending is printed.
        binding.share.setOnClickListener {
            try {
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "text/plain"
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                var shareMessage: String
                // Text fields are sent Base64-encoded in the share link, and every value URL-encoded
                if (isRadio) {
                    val item = getMediaInfoRadio() ?: return@setOnClickListener
                    // Each text field is Base64-encoded without line breaks and then URL-encoded,
                    // because Base64 output can contain '+', '/' and '='. URLs and image addresses
                    // are only URL-encoded.
                    shareMessage =
                        "https://share.example/?radio=true&name=" + Uri.encode(Base64.encodeToString(item.name?.toByteArray(), Base64.NO_WRAP).trim()) + "&url=" + Uri.encode(item.url) + "&url_resolved=" + Uri.encode(item.url_resolved) + "&favicon=" + Uri.encode(item.favicon) + "&language=" + Uri.encode(Base64.encodeToString(
                            item.language?.toByteArray(),
                            Base64.NO_WRAP
                        ).trim()) + "&tags=" + Uri.encode(Base64.encodeToString(item.tags?.toByteArray(), Base64.NO_WRAP).trim())
                } else {
                    val item = getMediaInfoEpisode() ?: return@setOnClickListener
                    shareMessage =
                        "https://share.example/?radio=false&p_name=" + Uri.encode(Base64.encodeToString(item.p_name?.toByteArray(), Base64.NO_WRAP).trim()) + "&cat_name=" + Uri.encode(Base64.encodeToString(item.cat_name?.toByteArray(), Base64.NO_WRAP).trim()) + "&p_media_url=" + Uri.encode(item.p_media_url) + "&p_duration=" + Uri.encode(Base64.encodeToString(item.p_duration?.toByteArray(), Base64.NO_WRAP).trim()) + "&podcast_name=" + Uri.encode(Base64.encodeToString(item.podcast_name?.toByteArray(), Base64.NO_WRAP).trim()) + "&podcast_image=" + Uri.encode(item.podcast_image) + "&p_pub_date=" + Uri.encode(Base64.encodeToString(item.p_pub_date?.toByteArray(), Base64.NO_WRAP).trim())
                }
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                requireActivity().startActivity(Intent.createChooser(shareIntent, "Choose one"))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The button's state is flipped first, and that new state is what gets stored, so the icon
        // and the stored favorites agree.
        binding.favorite.setOnClickListener {
            if (isRadio) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_play_Fav", Bundle())
                val item = getMediaInfoRadio() ?: return@setOnClickListener
                binding.favorite.isActivated = !binding.favorite.isActivated
                updateRadioFavorite(item, binding.favorite.isActivated)
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_play_Fav", Bundle())
                val item = getMediaInfoEpisode() ?: return@setOnClickListener
                binding.favorite.isActivated = !binding.favorite.isActivated
                updateEpisodeFavorite(item, binding.favorite.isActivated)
            }
        }

        // The alarm screen gets the current item with TYPE "new_radio" or "new_episode", passed
        // through the global action's id so the bundle goes with it.
        binding.alarm.setOnClickListener {
            if (isRadio) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_play_alarm", Bundle())
                val item = getMediaInfoRadio() ?: return@setOnClickListener
                val bundle = bundleOf(
                    "TYPE" to "new_radio",
                    "ITEM" to item
                )
                findNavController().navigate(MainNavDirections.actionGlobalNewAlarmFragment().actionId, bundle)
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_play_alarm", Bundle())
                val item = getMediaInfoEpisode() ?: return@setOnClickListener
                val bundle = bundleOf(
                    "TYPE" to "new_episode",
                    "ITEM" to item
                )
                findNavController().navigate(MainNavDirections.actionGlobalNewAlarmFragment().actionId, bundle)
            }

        }

        binding.sleep.setOnClickListener {
            if (isRadio) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_play_timer", Bundle())
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_play_timer", Bundle())
            }
            // The dialog sets the sleep timer; the sleep button's active look comes from
            // isCountDown through updateStatusSleep.
            TimerDialog().show(requireActivity().supportFragmentManager, "timerDialog")
        }

        binding.record.setOnClickListener {
            if (isRadio) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_play_record", Bundle())
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_play_record", Bundle())
            }
            // Recording only logs the tap and shows a coming-soon toast.
            shortToast(R.string.coming_soon)
        }

        // Tapping the dim background dismisses the swipe tutorial that initMediaInfo may have
        // shown.
        binding.bg.setOnClickListener {
            if (binding.tutorialSwipe.root.visibility == View.VISIBLE) {
                binding.tutorialSwipe.root.visibility = View.GONE
                binding.bg.visibility = View.GONE
            }
        }
    }

    /**
     * Switches the sheet between expanded and collapsed and logs only when expanding; dragging,
     * settling or hidden states are left alone.
     */
    private fun closeBottomSheet() {
        val bottomSheetBehavior: BottomSheetBehavior<*> =
            BottomSheetBehavior.from(binding.recommendPlayer.bottomSheet)
        if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        } else if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
            if (isRadio) {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_click_Recent", Bundle())
            } else {
                FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_click_Recent", Bundle())
            }
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * Runs once the controller is connected. The initial state is drawn first, then buttons are
     * wired, and the listener is attached last, so later changes arrive only after the first sync.
     */
    fun buildTransportControls() {
        mediaController?.let { initMediaInfo(it) }

        binding.playPause.setOnClickListener {
            val state = mediaController?.playbackState
            // Pauses when playback is requested or still buffering; otherwise it sets
            // playWhenReady, which resumes or starts once ready.
            if (mediaController?.playWhenReady == true || state == Player.STATE_BUFFERING) {
                mediaController?.pause()
            } else {
                mediaController?.playWhenReady = true
            }
        }

        // In episode mode the position is saved before switching. The index stops at 0, so at the
        // first item the seek restarts that item at its default position.
        binding.prev.setOnClickListener {
            if (!isRadio) {
                saveTimeCurrentEpisode()
            }

            if (currentPosition - 1 >= 0) {
                currentPosition -= 1
                binding.vp.currentItem = currentPosition
            }
            // The seek goes to the service's player directly, not through the controller, and
            // C.TIME_UNSET asks for the item's default position.
            exoPlayer.seekTo(currentPosition, C.TIME_UNSET)
        }

        binding.next.setOnClickListener {
            if (!isRadio) {
                saveTimeCurrentEpisode()
            }

            // Mirrors prev: at the last item the index stays put and the same item restarts.
            if (currentPosition + 1 < currentListData.size) {
                currentPosition += 1
                binding.vp.currentItem = currentPosition
            }
            exoPlayer.seekTo(currentPosition, C.TIME_UNSET)
        }

        binding.seekTime.setOnSeekBarChangeListener(TransportSeekBarListener(this))

        // Skips 15000 ms ahead. For example, at 50000 ms of 60000 ms the target 65000 is past the
        // end, so it moves to the next item and disables the button until the time loop enables it
        // again.
        binding.next15.setOnClickListener {
            val time = currentTime.toInt() + 15000
            if (time >= durationTime.toInt()) {
                binding.next15.isEnabled = false
                if (currentPosition + 1 < currentListData.size) {
                    currentPosition += 1
                    binding.vp.currentItem = currentPosition
                }
                exoPlayer.seekTo(currentPosition, C.TIME_UNSET)
            } else {
                binding.next15.isEnabled = true
                mediaController?.seekTo(time.toLong())
            }
        }

        // Skips 15000 ms back. For example, at 10000 ms the target -5000 is not above 0, so it
        // goes to the previous item instead, or restarts item 0 when already first.
        binding.back15.setOnClickListener {
            val time = currentTime.toInt() - 15000
            if (time <= 0) {
                binding.back15.isEnabled = false
                if (currentPosition - 1 >= 0) {
                    currentPosition -= 1
                    binding.vp.currentItem = currentPosition
                }
                exoPlayer.seekTo(currentPosition, C.TIME_UNSET)
            } else {
                binding.back15.isEnabled = true
                mediaController?.seekTo(time.toLong())
            }
        }

        binding.speed.setOnClickListener {
            createDialogChangeSpeed(Gravity.BOTTOM)
        }

        // Attached after the handlers, so listener callbacks only update views whose controls are
        // already wired.
        mediaController?.addListener(listener)
    }

    /**
     * Returns null only when there is no controller or no metadata. Title, URL (passed twice),
     * artwork, description and subtitle fill the positional constructor arguments; the remaining
     * ones are empty strings, and a missing value becomes the text "null".
     */
    private fun getMediaInfoRadio(): Radio? {
        val mediaMetadata = mediaController?.mediaMetadata
        val mediaItem = mediaController?.currentMediaItem

        var radio: Radio? = null
        mediaMetadata?.let {
            val url = mediaItem?.localConfiguration?.uri?.toString() ?: ""
            val title = mediaMetadata.title.toString()
            val imageUrl = mediaMetadata.artworkUri.toString()
            val language = mediaMetadata.subtitle.toString()
            val tag = mediaMetadata.description.toString()
            radio = Radio(
                "", title, url, url, imageUrl, "", tag, language
            )

        }

        return radio
    }

    /**
     * Builds the episode from controller metadata the same way, returning null only without
     * metadata.
     */
    private fun getMediaInfoEpisode(): Episode? {
        val mediaMetadata = mediaController?.mediaMetadata
        val mediaItem = mediaController?.currentMediaItem

        var episode: Episode? = null
        mediaMetadata?.let {
            val title = mediaMetadata.title.toString()
            // Description holds "<episode content> | <publish date>"
            val contentText = mediaMetadata.description.toString()
            var contentEp: String? = null
            var contentPub: String? = null
            // Exactly two parts are needed: "abc | xyz" gives content "abc" and date "xyz", while
            // an empty text or "a | b | c" leaves both null.
            val list = if (contentText.isNotEmpty()) contentText.split(" | ") else null
            if (list != null && list.size == 2) {
                contentEp = list[0]
                contentPub = list[1]
            }
            val catName = mediaMetadata.subtitle.toString()
            // A missing URI becomes the text "null" here, because toString is called on the
            // nullable URI.
            val url = mediaItem?.localConfiguration?.uri.toString()
            val imageUrl = mediaMetadata.artworkUri.toString()
            episode = Episode(
                "", title, "", catName, url, "", "", contentEp, "", imageUrl, contentPub
            )

        }
        return episode
    }

    /**
     * The dialog fills the width and sits at the given gravity with a transparent background; if
     * it has no window, nothing is shown.
     */
    private fun createDialogChangeSpeed(gravity: Int) {
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_change_speed)
        // The window is required for the layout and gravity settings, so without it the method
        // returns before showing anything.
        val window = dialog.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val windowAttributes = window.attributes
        windowAttributes.gravity = gravity
        window.attributes = windowAttributes

        dialog.show()
        val layoutManager = LinearLayoutManager(requireContext())
        val recyclerView = dialog.findViewById<RecyclerView>(R.id.lv_change_speed)
        recyclerView.layoutManager = layoutManager

        val list = listOf("0.5x", "0.75x", "1x", "1.5x", "1.75x", "2x")
        // The two lists share their indexes, so index 3 means the label "1.5x" and the speed 1.5f.
        val listFloat = listOf(0.5f, 0.75f, 1.0f, 1.5f, 1.75f, 2.0f)

        val changeSpeedAdapter = ChangeSpeedAdapter(list, valuesChangeSpeed, requireContext())

        recyclerView.adapter = changeSpeedAdapter

        // A pick updates the label, the controller's speed and the stored index, then closes the
        // dialog.
        changeSpeedAdapter.setOnItemClick {
            valuesChangeSpeed = it
            binding.speed.text = list[it]
            changeSpeed(listFloat[it])
            saveSpeed(it)
            dialog.dismiss()
        }
    }

    /**
     * Draws the state the controller already has, because listener callbacks only report later
     * changes. It then builds the pager pages, follows page swipes and decides about the tutorial.
     */
    private fun initMediaInfo(mediaController: MediaController) {
        val mediaMetadata = mediaController.mediaMetadata
        val playbackState = mediaController.playbackState
        // Both 15-second buttons stay disabled until the elapsed-time loop runs and enables them.
        binding.back15.isEnabled = false
        binding.next15.isEnabled = false

        binding.title.text = mediaMetadata.title
        binding.description.text = mediaMetadata.description
        val url = mediaController.currentMediaItem?.localConfiguration?.uri.toString()

        // Cleared, then set only if a stored favorite has the same URL, matching the rule used on
        // item transitions.
        binding.favorite.isActivated = false

        if (isRadio) {
            val list = Hawk.get<List<Radio>?>("LIST_RADIO_FAVORITE")
            list?.forEach {
                if (it.url_resolved == url) {
                    binding.favorite.isActivated = true
                }
            }
        } else {
            val list = Hawk.get<List<Episode>?>("LIST_FAVORITE_EPISODE")
            list?.forEach {
                if (it.p_media_url == url) {
                    binding.favorite.isActivated = true
                }
            }
        }

        when (playbackState) {
            Player.STATE_BUFFERING -> {
                binding.loading.visible()
                binding.error.invisible()
                if (isRadio) {
                    binding.wawe.invisible()
                } else {
                    binding.seekTime.invisible()
                    binding.timeCurrent.invisible()
                    binding.timeTotal.invisible()
                    handlerTime.removeCallbacksAndMessages(null)
                }
            }

            Player.STATE_READY -> if (mediaController.isPlaying) {
                binding.playPause.setImageResource(R.drawable.ic_now_pause)
                binding.loading.invisible()
                binding.error.invisible()
                if (isRadio) {
                    binding.wawe.visible()
                } else {
                    binding.seekTime.visible()
                    binding.timeCurrent.visible()
                    binding.timeTotal.visible()
                    updateCurrentPosition()
                }
            } else {
                binding.playPause.setImageResource(R.drawable.ic_now_play)
                binding.loading.invisible()
                binding.error.invisible()
                if (isRadio) {
                    binding.wawe.invisible()
                } else {
                    binding.seekTime.visible()
                    binding.timeCurrent.visible()
                    binding.timeTotal.visible()
                    handlerTime.removeCallbacksAndMessages(null)
                }
            }

            Player.STATE_IDLE -> {
                binding.playPause.setImageResource(R.drawable.ic_now_play)
                binding.error.invisible()
                handlerTime.removeCallbacksAndMessages(null)
            }

            else -> {}
        }

        // A fresh list replaces the one the pager was created with, one image page per playlist
        // entry, and the pager jumps to the shared index.
        listFragment = ArrayList()
        currentListData.forEach {
            listFragment.add(ImagePlayerFragment().newInstance(it.src))
        }

        adapterPager.updateData(listFragment)
        binding.vp.currentItem = currentPosition
        binding.vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // A swipe only acts when the page differs from the shared index. prev, next and the
            // transition handler set the index before moving the pager, so their page changes do
            // not seek a second time.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (currentPosition != position) {
                    currentPosition = position
                    if (isRadio) {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Radio_play_minimize", Bundle())
                    } else {
                        FirebaseAnalytics.getInstance(requireContext()).logEvent("Podcast_play_minimize", Bundle())
                        saveTimeCurrentEpisode()
                    }
                    exoPlayer.seekTo(currentPosition, C.TIME_UNSET)
                }
            }
        })

        // Show the swipe tutorial only on the first play
        val countShow = App.SP.getInt("key_count_play", 1)
        // The count starts at 1 and is raised on every call. The tutorial therefore appears only
        // on the first stored call, and only with swiping enabled: the first run sees 1, shows it
        // and stores 2.
        if (countShow == 1 && App.SP.getBoolean("ENABLE_SWIPE_PLAY",true)) {
            binding.tutorialSwipe.root.visible()
            binding.bg.visible()
        }
        App.SP.commit("key_count_play", countShow + 1)
    }

    /**
     * Runs on the IO dispatcher and does nothing until an episode URL is known.
     */
    private fun saveTimeCurrentEpisode() {
        lifecycleScope.launch(Dispatchers.IO) {
            if (urlCurrent == null) return@launch
            // Saves only between 5 s in and 10 s before the end: at 30000 ms of 600000 ms it
            // saves, but at 595000 ms only 5000 ms remain, so it does not.
            if (currentTime > 5000 && durationTime - currentTime > 10000) {
                val list = Hawk.get<List<CurrentEpisode>?>("LIST_CURRENT_EPISODE")
                val newList = ArrayList<CurrentEpisode>()
                if (!list.isNullOrEmpty()) {
                    newList.addAll(list)
                }
                // Any older entry for the same URL is dropped, then the new one is put first, so
                // each episode keeps a single resume point.
                list?.forEach {
                    if (it.p_media_url == urlCurrent) {
                        newList.remove(it)
                    }
                }
                newList.add(0, CurrentEpisode(urlCurrent, currentTime.toInt()))

                Hawk.put("LIST_CURRENT_EPISODE", newList)
            }
        }
    }

    private fun changeSpeed(speed: Float) {
        // Applied through the controller, which hands the speed to the session's player.
        mediaController?.setPlaybackSpeed(speed)
    }

    private fun saveSpeed(index: Int) {
        App.SP.commit("speed", index)
    }

    /**
     * Radio hides the 15-second skips and speed and shows prev, next and share, with the station
     * adapters under the recommend-channel title.
     */
    private fun updateUIPlayRadio() {
        binding.back15.invisible()
        binding.next15.invisible()
        binding.speed.invisible()
        binding.prev.visible()
        binding.next.visible()
        binding.share.visible()
        binding.recommendPlayer.titleRecommend.text = getString(R.string.recommend_channel)
        binding.recommendPlayer.rcvRecently.adapter = radioRecentAdapter
        binding.recommendPlayer.rcvRecommend.adapter = radioRecommendAdapter
    }

    /**
     * Episodes show the 15-second skips and speed and hide prev, next and share, with the podcast
     * adapters under the trending title.
     */
    private fun updateUIPlayEpisode() {
        binding.back15.visible()
        binding.next15.visible()
        binding.speed.visible()
        binding.prev.invisible()
        binding.next.invisible()
        binding.share.invisible()
        binding.recommendPlayer.titleRecommend.text = getString(R.string.trending_globally)
        binding.recommendPlayer.rcvRecently.adapter = podcastRecentAdapter
        binding.recommendPlayer.rcvRecommend.adapter = podcastRecommendAdapter
    }

    /**
     * Re-posts itself with no delay, so the sleep button follows isCountDown on each pass of the
     * main looper until onStop removes the callbacks.
     */
    private fun updateStatusSleep() {
        handlerSleep.post {
            binding.sleep.isActivated = isCountDown
            updateStatusSleep()
        }
    }

    /**
     * Re-posts itself so the bar also follows volume changes made with hardware keys; it stops
     * only in onStop.
     */
    private fun updateVolume() {
        handlerVolume.post {
            binding.seekVolume.progress = audioManager.getStreamVolume(STREAM_MUSIC)
            updateVolume()
        }
    }

    // Keeps re-posting itself to refresh the time labels and seek bar
    internal fun updateCurrentPosition() {
        handlerTime.post {
            binding.timeCurrent.text = currentTime.formatAsTime()
            binding.timeTotal.text = durationTime.formatAsTime()
            // The maximum is set on every pass, so the bar follows a duration that becomes known
            // after playback starts; running the loop is what enables both 15-second buttons.
            binding.seekTime.max = durationTime.toInt()
            binding.seekTime.progress = currentTime.toInt()
            binding.back15.isEnabled = true
            binding.next15.isEnabled = true
            updateCurrentPosition()
        }
    }

    /**
     * Favoriting puts the station first, and unfavoriting removes the first equal entry. The view
     * model reloads favorites and the recommend adapter redraws its favorite marks.
     */
    private fun updateRadioFavorite(radio: Radio, isFavorite: Boolean) {
        val list = Hawk.get<List<Radio>?>("LIST_RADIO_FAVORITE")
        val newList = ArrayList<Radio>()

        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
        }
        if (isFavorite) {
            newList.add(0, radio)
        } else {
            newList.remove(radio)
        }

        Hawk.put("LIST_RADIO_FAVORITE", newList)
        viewModel.requestRadioFavorite()
        radioRecommendAdapter.notifyDataSetChanged()
    }

    /**
     * Same add-first and remove-equal rule for episodes, followed by a reload of episode favorites
     * in the view model.
     */
    private fun updateEpisodeFavorite(episode: Episode, isFavorite: Boolean) {
        val list = Hawk.get<List<Episode>?>("LIST_FAVORITE_EPISODE")
        val newList = ArrayList<Episode>()

        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
        }
        if (isFavorite) {
            newList.add(0, episode)
        } else {
            newList.remove(episode)
        }

        Hawk.put("LIST_FAVORITE_EPISODE", newList)
        viewModel.requestEpisodeFavorite()
    }

    /**
     * Moves the station to the front and keeps at most 20. Recents are re-requested only when the
     * front station changed: [A, B] with B gives [B, A] and a reload, while A gives [A, B] and
     * none.
     */
    private fun updateRadioRecent(radio: Radio) {
        val list = Hawk.get<List<Radio>?>("LIST_RADIO_RECENT")
        val newList = ArrayList<Radio>()

        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
        }
        if (newList.contains(radio)) {
            newList.remove(radio)
        }
        newList.add(0, radio)

        Hawk.put("LIST_RADIO_RECENT", if (newList.size > 20) newList.subList(0, 20) else newList)
        if (list.isNullOrEmpty() || list[0].url_resolved != newList[0].url_resolved) {
            viewModel.requestRadioRecent()
        }
    }

    /**
     * Same add-first and remove-equal rule for podcasts, then the view model reloads podcast
     * favorites.
     */
    private fun updatePodcastFavorite(podcast: Podcast, isFavorite: Boolean) {
        val list = Hawk.get<List<Podcast>?>("LIST_FAVORITE_PODCAST")
        val newList = ArrayList<Podcast>()

        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
        }
        if (isFavorite) {
            newList.add(0, podcast)
        } else {
            newList.remove(podcast)
        }

        Hawk.put("LIST_FAVORITE_PODCAST", newList)
        viewModel.requestPodcastFavorite()
    }

    /**
     * Same move-to-front and 20-item cap as station recents, but the request is always made, even
     * when the front entry is unchanged.
     */
    private fun updatePodcastRecent(podcast: Podcast) {
        val list = Hawk.get<List<Podcast>?>("LIST_PODCAST_RECENT")
        val newList = ArrayList<Podcast>()

        if (!list.isNullOrEmpty()) {
            newList.addAll(list)
        }
        if (newList.contains(podcast)) {
            newList.remove(podcast)
        }
        newList.add(0, podcast)

        Hawk.put("LIST_PODCAST_RECENT", if (newList.size > 20) newList.subList(0, 20) else newList)
        viewModel.requestPodcastRecent()
    }
}
