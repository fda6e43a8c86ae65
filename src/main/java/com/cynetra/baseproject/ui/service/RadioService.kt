/*
 * Runs the background player for radio stations and podcast episodes behind a Media3 session, plus
 * a sleep timer. A start intent carries an "item" extra: a Radio or Episode selects the matching
 * list stored in Hawk, rebuilds the shared summary list, loads every entry into the one ExoPlayer
 * and starts at the chosen index, while the string "count_down" starts or cancels the timer. State
 * that other screens read lives in the companion object. onCreate must build the player before the
 * session that wraps it, and onDestroy stops the loop and timer before releasing both.
 */
package com.cynetra.baseproject.ui.service

import android.app.PendingIntent
import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.session.MediaNotification
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSessionService
import androidx.media3.session.legacy.MediaMetadataCompat
import androidx.media3.session.legacy.PlaybackStateCompat
import com.google.common.util.concurrent.ListenableFuture
import com.cynetra.baseproject.data.dto.other.MyData
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.alarm.AlarmReceiver
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.orhanobut.hawk.Hawk

class RadioService : MediaSessionService() {
    private var mediaSession: MediaSession? = null
    private var stateBuilder: PlaybackStateCompat.Builder? = null
    private var isForegroundService = false
    private var notificationProvider: MediaNotification.Provider? = null
    private var currentPlaylistItems: ArrayList<MediaMetadataCompat> = arrayListOf()

    /**
     * Static state shared with the rest of the app; exoPlayer is assigned in onCreate, so reading
     * it before the service exists throws.
     */
    companion object {
        lateinit var exoPlayer: ExoPlayer
        private val TAG = "xRadioService"
        private val MY_EMPTY_MEDIA_ROOT_ID = "NOT_ALLOW_BROWSE"
        private val RADIO_USER_AGENT = "radio.next"
        // A getter, so each read builds a new id from the current time in milliseconds.
        private val MEDIA_SESSION_ID get() = "radio_service_media_session_id_" + System.currentTimeMillis().toString()
        private val MEDIA_LIBRARY_SESSION_ID get() = "radio_service_media_library_session_id_" + System.currentTimeMillis().toString()

        // Index of the selected entry in the current list, set on each start and on a user pause.
        var currentPosition = 0
        // Position and duration in milliseconds, refreshed by the position loop while playing.
        var currentTime = 0L
        var durationTime = 0L
        // True from a timer start until it finishes or is cancelled; timeoutCountDown holds the
        // milliseconds left, updated once per second.
        var isCountDown = false
        var timeoutCountDown = 0L

        // URL, title and image summaries in the same order as the player's playlist.
        var currentListData = arrayListOf<MyData>()
        var isRadio = true
    }

    private val sessionCallback by lazy {
        object : MediaSession.Callback {
            @UnstableApi
            override fun onAddMediaItems(mediaSession: MediaSession, controller: MediaSession.ControllerInfo, mediaItems: MutableList<MediaItem>): ListenableFuture<MutableList<MediaItem>> {
                return super.onAddMediaItems(mediaSession, controller, mediaItems)
            }
        }
    }

    /**
     * Main-thread handler that runs the position loop; onDestroy clears it.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        exoPlayer = ExoPlayer.Builder(this).build()
        // A pause keeps the paused item as the current one and schedules the listening reminder;
        // playing again cancels it.
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
                // Changes for other reasons, such as audio focus loss or reaching the end, are
                // ignored.
                if (reason != Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) return
                if (!playWhenReady) currentPosition = exoPlayer.currentMediaItemIndex
                AlarmReceiver.remind(this@RadioService, playWhenReady)
            }
        })

        setUpMediaSession()
    }

    @UnstableApi
    @Deprecated("Deprecated in Java")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // The extra is read untyped, so its runtime type picks the branch; a missing or other
        // value falls through to the default return.
        when(intent?.extras?.get("item")){
            is Radio -> {
                intent?.extras?.get("item").let {
                    isRadio = true
                    // The list must already be saved under this key. The index is the last entry
                    // equal to the requested item, so for [A, B, A] and A it is 2; with no match
                    // currentPosition keeps its earlier value.
                    val list: List<Radio> = Hawk.get("LIST_RADIO_CURRENT")
                    for(i in list.indices) {
                        if(list[i] == it) {
                            currentPosition = i
                        }
                    }

                    // A new list replaces the old one instead of clearing it, so a reference held
                    // elsewhere keeps the previous contents.
                    currentListData = arrayListOf()
                    list.forEach {
                        currentListData.add(MyData(it.url_resolved, it.name, it.favicon))
                    }

                    // Playback begins immediately at the found index.
                    preparePlaylist(
                        list.map { item -> item.toMediaItem() },
                        currentPosition,
                        true
                    )

                    MainActivity.setPlayed(true)
                }
            }
            is Episode -> {
                intent?.extras?.get("item").let {

                    isRadio = false

                    val list: List<Episode> = Hawk.get("LIST_EPISODE_CURRENT")
                    for(i in list.indices) {
                        if(list[i] == it) {
                            currentPosition = i
                        }
                    }

                    currentListData = arrayListOf()
                    list.forEach {
                        currentListData.add(MyData(it.p_media_url, it.p_name, it.podcast_image))
                    }

                    preparePlaylist(
                        list.map { item -> item.toMediaItem() },
                        currentPosition,
                        true
                    )

                    // Only the episode branch starts the loop that fills currentTime and
                    // durationTime.
                    updateCurrentPosition()

                    MainActivity.setPlayed(true)
                }
            }
            is String -> {
                if(intent?.extras?.get("item") == "count_down") {
                    if(intent!!.extras!!.get("type") == "start") {
                        // The "time" extra must be a Double, or the cast throws; it is taken as
                        // milliseconds, so 90000.0 counts down 90 seconds with a tick each second.
                        val time = (intent.extras!!.get("time") as Double).toLong()
                        // Cancelling first keeps only one countdown running.
                        timer?.cancel()
                        timer = object : CountDownTimer(time, 1000) {
                            override fun onTick(leftTimeInMilliseconds: Long) {
                                timeoutCountDown = leftTimeInMilliseconds
                            }

                            // When time runs out playback is paused if it was playing, and the
                            // flag is cleared.
                            override fun onFinish() {
                                if(exoPlayer.isPlaying) {
                                    exoPlayer.pause()
                                }
                                isCountDown = false
                            }
                        }.start()
                        isCountDown = true
                    } else if(intent.extras!!.get("type") == "cancel") {
                        timer?.cancel()
                        isCountDown = false
                    }
                }
            }
        }

        return super.onStartCommand(intent, flags, startId)
    }

    // Keeps re-posting itself to track the playback position and duration
    private fun updateCurrentPosition() {
        // Values refresh only while actually playing, so a paused or buffering player leaves the
        // last ones in place; the chain stops only when onDestroy clears the handler.
        handler.post{
            if(exoPlayer.playWhenReady && exoPlayer.isPlaying){
                currentTime = exoPlayer.currentPosition
                durationTime = exoPlayer.duration
            }

            updateCurrentPosition()
        }
    }

    /**
     * Copy of the items most recently loaded into the player.
     */
    private val currentItems: MutableList<MediaItem> = mutableListOf()
    private var timer: CountDownTimer? = null

    /**
     * playWhenReady is set before loading so playback begins once prepared; stop drops the old
     * media, and seeking with C.TIME_UNSET opens the chosen item at its default position, so
     * itemToPlay 3 of five items starts the fourth.
     */
    private fun preparePlaylist(items: List<MediaItem>, itemToPlay: Int = 0, playWhenReady: Boolean) {
        currentItems.clear()
        currentItems.addAll(items)
        exoPlayer.playWhenReady = playWhenReady
        exoPlayer.stop()
        exoPlayer.setMediaItems(items)
        exoPlayer.prepare()
        exoPlayer.seekTo(itemToPlay, C.TIME_UNSET)
    }

    /**
     * Tapping the session, for example from its notification, opens MainActivity through this
     * immutable pending intent.
     */
    private fun setUpMediaSession() {
        val intent = Intent(this, MainActivity::class.java)
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        mediaSession = MediaSession.Builder(this, exoPlayer)
            .setSessionActivity(pendingIntent)
            .setCallback(sessionCallback)
            .setId(MEDIA_SESSION_ID)
            .build()
    }

    /**
     * Swiping the app's task away stops playback and any sleep timer, though this method does not
     * stop the service itself.
     */
    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)

        exoPlayer.stop()

        timer?.cancel()

        isCountDown = false
    }

    /**
     * Every controller gets the same session, or null once onDestroy has run.
     */
    override fun onGetSession(controllerInfo: MediaSession.ControllerInfo): MediaSession? {
        return mediaSession
    }

    override fun onDestroy() {
        super.onDestroy()

        // The position loop and the countdown end with the service, before the player goes.
        handler.removeCallbacksAndMessages(null)
        timer?.cancel()
        // The null check keeps player and session from being released twice.
        if (mediaSession != null) {
            exoPlayer.release()
            mediaSession!!.release()
            mediaSession = null
        }
    }
}
