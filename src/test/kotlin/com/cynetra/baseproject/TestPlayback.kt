package com.cynetra.baseproject

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import androidx.media3.session.MediaSessionService
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.service.RadioService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSystemClock
import java.time.Duration

/**
 * The system's part for RadioService: the service runs, MediaControllers bind to its session, and the
 * intents the app starts it with reach its onStartCommand (in run()).
 * The Player and the timer sheet poll with handlers that re-post themselves at once, so while they
 * show the main looper never goes idle (idle(), idleFor() and TestBackend.idleUntil would not return):
 * run() steps it a bounded number of tasks instead. ExoPlayer's own thread plays the stand-in's
 * one-second streams through a whole list in no time: hold() keeps the player where the app put it.
 */
object TestPlayback {
    private var controller: ServiceController<RadioService>? = null

    /** Call before the app plays (in @Before). */
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // as in a new process: the shared state an earlier test left behind goes
        RadioService.currentListData = arrayListOf()
        RadioService.currentPosition = 0
        RadioService.isCountDown = false
        controller = Robolectric.buildService(RadioService::class.java).create()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, RadioService::class.java),
            controller!!.get().onBind(Intent(MediaSessionService.SERVICE_INTERFACE))
        )
    }

    /** Holds ExoPlayer's playback thread (queued work waits) until letPlay(). */
    fun hold() = shadowOf(RadioService.exoPlayer.playbackLooper).pause()

    fun letPlay() = shadowOf(RadioService.exoPlayer.playbackLooper).unPause()

    /** While held: runs the playback thread's next piece of work (moving the clock to its time). */
    fun stepPlayer() = shadowOf(RadioService.exoPlayer.playbackLooper).runOneTask()

    /** Call in @After; not controller.destroy(), which idles the main looper. */
    fun stop() {
        MainActivity.setPlayed(false) // as in a new process for the next test: nothing played
        run()
        letPlay()
        controller?.get()?.onDestroy()
        controller = null
    }

    /**
     * Moves the clock on by ms and runs the main looper's due tasks; RadioService gets each intent the
     * app starts it with before the next task runs, as the system queues it ahead of later work.
     */
    fun run(ms: Long = 0) {
        ShadowSystemClock.advanceBy(Duration.ofMillis(ms))
        val main = shadowOf(Looper.getMainLooper())
        for (i in 0 until 300) {
            deliverStarts()
            if (main.isIdle) break
            main.runOneTask()
        }
        deliverStarts()
    }

    private fun deliverStarts() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedService ?: break
            if (intent.component?.className == RadioService::class.java.name) controller!!.get().onStartCommand(intent, 0, 1)
        }
    }

    /** run(ms) until cond holds (work on other threads posts back to the main looper). */
    fun runUntil(ms: Long = 0, timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            run(ms)
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
