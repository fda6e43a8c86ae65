/*
 * Drives MainActivity under Robolectric against a local test backend to check the player end to
 * end: tapping stations on Home, the PlayerFragment's controls, the mini player, the pause
 * reminder, the reward-listed quality dialog, the sleep timer and the tracking request. The
 * backend starts once for the class. Before each test, setUp stores the region, waits for the
 * reward list, starts and holds the test playback, and only then builds a fresh MainActivity.
 * Helpers read the shown screen through the nav host's primary navigation fragment and wait with
 * runUntil, since navigation, binding and the service connection land on later looper tasks.
 * tearDown stops playback and clears the static premium flag so no state carries into the next
 * test.
 */
package com.cynetra.baseproject.ui

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.brinedor.purchase.PurchaseUtils
import com.cynetra.baseproject.App
import com.cynetra.baseproject.R
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.TestPlayback
import com.cynetra.baseproject.TestPlayback.run
import com.cynetra.baseproject.TestPlayback.runUntil
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.dialog.RemindDialog
import com.cynetra.baseproject.ui.component.main.dialog.TimerDialog
import com.cynetra.baseproject.ui.component.main.fragment.HomeFragment
import com.cynetra.baseproject.ui.component.main.fragment.detail.playEpisodes
import com.cynetra.baseproject.ui.component.main.fragment.home.RecommendFragment
import com.cynetra.baseproject.ui.component.main.fragment.iap.IAPFragment
import com.cynetra.baseproject.ui.component.main.fragment.player.PlayerFragment
import com.cynetra.baseproject.ui.component.splash.SplashActivity
import com.cynetra.baseproject.ui.service.RadioService
import com.google.android.material.slider.Slider
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once in @BeforeClass, so every test in the class talks to the same backend.
            TestBackend.start()
        }
    }

    /**
     * Kept beside the activity so a test can drive the lifecycle itself, as the
     * pause/stop/start/resume round trip below does.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    /**
     * A getter rather than a stored value: each read goes to RadioService's static exoPlayer, so
     * it sees whatever player the service holds at that moment.
     */
    private val player get() = RadioService.exoPlayer
    /**
     * Also re-read on every use, because the primary navigation fragment changes with each
     * navigation. It can be another type while a transition is pending, which is why callers use
     * safe casts and wait.
     */
    private val screen get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    @Before
    fun setUp() {
        // commit writes synchronously, so the region is stored before MainActivity is built below
        // and reads it.
        App.SP.edit().putString("CODE_REGION", "us").commit() // Home recommends the seven US stations
        TestBackend.idleUntil { Hawk.contains("LIST_DATA_REWARD") } // the remote config's reward list, before rows bind
        TestPlayback.start()
        TestPlayback.hold() // the player stays on the station the app puts it on
        // Built only after hold(), so the player is already pinned when the app first puts a
        // station on it; setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        // Stopping the test playback here keeps one test's player from running into the next.
        TestPlayback.stop()
        // The flag is static and aPremiumUser... sets it, so it is cleared for every later test in
        // the same JVM.
        PurchaseUtils.premiumForTests = false
    }

    /** Taps row index of Home's recommended list (rows 0 and 1 are reward-listed). */
    private fun tapHomeStation(index: Int): Radio {
        // Written inside the runUntil lambda so the last list found is still at hand after the
        // wait ends.
        var rcv: RecyclerView? = null
        // Each step of the lookup chain yields null while Home, its RecommendFragment or the list
        // is not ready yet, which counts as zero rows. For index 2, the wait ends once three or
        // more rows are attached.
        runUntil(10) {
            val home = (screen as? HomeFragment)?.childFragmentManager?.fragments?.filterIsInstance<RecommendFragment>()?.firstOrNull()
            rcv = home?.view?.findViewById<View>(R.id.recommend)?.findViewById(R.id.rcv)
            (rcv?.childCount ?: 0) > index
        }
        // The click only posts the work; run() then lets navigation and the service start take
        // place.
        rcv!!.getChildAt(index).performClick()
        run()
        // Returns the Radio behind the tapped row from the adapter's data, so tests compare
        // against station fields rather than row text.
        return (rcv!!.adapter as RadioAdapter).currentList[index]
    }

    /**
     * The cast is unchecked against the screen, so callers must already be on PlayerFragment or
     * this throws ClassCastException.
     */
    private fun <T : View> playerView(id: Int): T = (screen as PlayerFragment).requireView().findViewById(id)

    /**
     * Null when the player has no current item; otherwise it is the item's URI as a string,
     * comparable with Radio.url_resolved.
     */
    private fun playingUrl() = player.currentMediaItem?.localConfiguration?.uri?.toString()

    /**
     * Controls such as next act through the fragment's mediaController, so tests wait for it
     * before clicking them.
     */
    private fun connected() = runUntil { (screen as? PlayerFragment)?.mediaController != null }

    @Test
    fun tappingAStationOnHomePlaysItsStreamInRadioServiceAndThePlayerShowsIt() {
        // Row 2 is the first row that is not reward-listed, so the tap plays at once instead of
        // opening the quality dialog.
        val radio = tapHomeStation(2)
        assertEquals(radio.url_resolved, playingUrl())
        assertTrue(player.playWhenReady)
        // Playing puts the station at the front of the recent list and stores all seven
        // recommended stations as the current playlist.
        assertEquals(radio, Hawk.get<List<Radio>>("LIST_RADIO_RECENT")[0])
        assertEquals(7, Hawk.get<List<Radio>>("LIST_RADIO_CURRENT").size)
        // The title is bound later than playback starts, hence the wait.
        runUntil { (screen as? PlayerFragment)?.view?.findViewById<TextView>(R.id.title)?.text == radio.name }
        playerView<View>(R.id.share).performClick()
        // The started activity carries the share intent as its EXTRA_INTENT extra; the subject is
        // then checked against the app name.
        val share = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(activity.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun aStationTappedInThePlayerTakesThePlayersPlace() {
        tapHomeStation(2)
        // Two taps in a row on the Player's own recommended list. Each one must replace the player
        // rather than stack another one on top.
        repeat(2) {
            var rcv: RecyclerView? = null
            // Looked up again on each pass, because after a tap the shown PlayerFragment can be a
            // new instance with a new list.
            runUntil { rcv = playerView(R.id.rcv_recommend); rcv!!.childCount > 0 }
            rcv!!.getChildAt(0).performClick()
            run()
        }
        assertTrue(screen is PlayerFragment)
        // The entry below the player is still Home after both replacements, so Back leads straight
        // home.
        assertEquals(R.id.homeFragment, activity.navController.previousBackStackEntry!!.destination.id)
    }

    @Test
    fun forwardPastAnEpisodesEndShowsTheNextEpisode() {
        val origin = TestBackend.server.origin()
        // Four episodes, each a one-second WAV served by the test backend, as the "00:00:01"
        // duration says.
        val episodes = (1..4).map {
            Episode("p3", "Episode $it", "", "Comedy", "$origin/stream/p3e$it.wav", "audio/wav", "1", "00:00:01", "Show", "$origin/image/p3.png", "2024-05-04")
        }
        runUntil { screen is HomeFragment }
        (screen as HomeFragment).playEpisodes(episodes, 2)
        run()
        connected()
        runUntil { playerView<TextView>(R.id.title).text == "Episode 3" }
        // Skipping forward from a one-second episode runs past its end, so the player moves on to
        // the next item: from index 2 to 3, "Episode 4".
        playerView<View>(R.id.next15).performClick()
        assertEquals(3, player.currentMediaItemIndex)
        runUntil { playerView<TextView>(R.id.title).text == "Episode 4" }
    }

    @Test
    fun nextMovesToTheNextStationOfTheList() {
        tapHomeStation(2)
        connected()
        playerView<View>(R.id.next).performClick()
        // From index 2, next goes to index 3, and the title must match entry 3 of the stored
        // current list.
        assertEquals(3, player.currentMediaItemIndex)
        runUntil { playerView<TextView>(R.id.title).text == Hawk.get<List<Radio>>("LIST_RADIO_CURRENT")[3].name }
    }

    @Test
    fun swipingTheArtworkPlaysThatStation() {
        tapHomeStation(2)
        connected()
        // The pager must hold all seven stations before a page is chosen, or index 5 would not
        // exist yet.
        runUntil { playerView<ViewPager2>(R.id.vp).adapter!!.itemCount == 7 }
        // Without smooth scrolling the page changes at once, and the player follows it to the same
        // index straight away.
        playerView<ViewPager2>(R.id.vp).setCurrentItem(5, false)
        assertEquals(5, player.currentMediaItemIndex)
    }

    @Test
    fun backFromThePlayerShowsTheMiniPlayerWhichPausesAndResumes() {
        val radio = tapHomeStation(2)
        playerView<View>(R.id.back).performClick()
        // The mini player sits in the activity's own layout rather than in a fragment, so it is
        // still there after going back to Home.
        val mini = activity.binding.contentMain.playerMini
        runUntil { screen is HomeFragment && mini.root.visibility == View.VISIBLE }
        assertEquals(radio.name, mini.title.text.toString())
        // Each tap toggles playWhenReady: the first pauses, the second resumes.
        mini.playPause.performClick()
        assertFalse(player.playWhenReady)
        mini.playPause.performClick()
        assertTrue(player.playWhenReady)
        // Tapping the body of the mini player opens the full Player again.
        mini.root.performClick()
        run()
        assertTrue(screen is PlayerFragment)
    }

    @Test
    fun aPauseIsFollowedByTheReminderWhoseYesPlaysThePausedStation() {
        val radio = tapHomeStation(2)
        // Read as minutes: with 30, the alarm checked below must fall between 29 and 30 minutes
        // from now (29 * 60_000 to 30 * 60_000 ms).
        App.SP.edit().putLong("TIME_REMIND_USER", 30).commit()
        playerView<View>(R.id.back).performClick()
        run()
        activity.binding.contentMain.playerMini.playPause.performClick()
        run()
        assertFalse(player.playWhenReady)
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        // single() fails unless exactly one alarm was scheduled by the pause.
        val reminder = alarms.scheduledAlarms.single()
        assertTrue(reminder.triggerAtTime - System.currentTimeMillis() in 29 * 60_000L..30 * 60_000L)

        // The alarm is fired by sending its PendingIntent directly, and run() lets the
        // notification be posted.
        reminder.operation!!.send()
        run()
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Follows the notification as a user would: its content intent opens SplashActivity, whose
        // next started intent then builds the new MainActivity.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Reassigned so that screen and playerView read the relaunched MainActivity instead of the
        // first one.
        activity = main
        run()
        // single() fails unless the relaunched activity shows exactly one reminder dialog.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<RemindDialog>().single()
        dialog.requireView().findViewById<View>(R.id.yes).performClick()
        run()
        assertEquals(radio.url_resolved, playingUrl())
        assertTrue(player.playWhenReady)
        assertTrue(screen is PlayerFragment)
        assertTrue(alarms.scheduledAlarms.isEmpty()) // playing again takes the reminder back
    }

    @Test
    fun aRewardListedStationOpensTheQualityDialogAndNormalGoesOnToPlay() {
        val radio = tapHomeStation(0)
        // No service has been started yet: a reward-listed station waits for a quality choice
        // before anything plays.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
        // The quality sheet is looked up by its tag in the activity's fragment manager.
        val sheet = activity.supportFragmentManager.findFragmentByTag("choose_quality")!!
        sheet.requireView().findViewById<View>(R.id.btn_quality_normal).performClick()
        run()
        assertEquals(radio.url_resolved, playingUrl())
        assertTrue(screen is PlayerFragment)
    }

    @Test
    fun proInTheQualityDialogOpensThePaywallAndPlaysNothing() {
        tapHomeStation(1)
        activity.supportFragmentManager.findFragmentByTag("choose_quality")!!.requireView()
            .findViewById<View>(R.id.btn_quality_pro).performClick()
        run()
        // Pro leads to the paywall screen, and the player stays without any media item.
        assertTrue(screen is IAPFragment)
        assertEquals(0, player.mediaItemCount)
    }

    @Test
    fun aPremiumUserPlaysARewardListedStationWithoutTheDialog() {
        // Read through PurchaseUtils for the whole test; tearDown sets it back to false.
        PurchaseUtils.premiumForTests = true
        val radio = tapHomeStation(0)
        assertNull(activity.supportFragmentManager.findFragmentByTag("choose_quality"))
        assertEquals(radio.url_resolved, playingUrl())
    }

    /** Opens the sleep timer from the Player and taps Done with the slider at its shortest, one minute. */
    private fun timerDone(minutes: Float? = 1f) {
        // Expects the sleep timer sheet to be open already under the tag "timerDialog"; the cast
        // fails otherwise.
        val sheet = activity.supportFragmentManager.findFragmentByTag("timerDialog") as TimerDialog
        // Null leaves the slider untouched, so the call only presses the button, as the cancel
        // test does once the button reads Stop.
        minutes?.let { sheet.dialog!!.findViewById<Slider>(R.id.slider_timer).value = it }
        sheet.dialog!!.findViewById<View>(R.id.btn_done).performClick()
        run()
    }

    @Test
    fun theSleepTimerPausesPlaybackWhenItEnds() {
        tapHomeStation(2)
        // the player's thread a step at a time until it plays: it still plays when the timer ends
        runUntil {
            // The player's thread is stepped one task at a time until isPlaying is true.
            TestPlayback.stepPlayer()
            run()
            player.isPlaying
        }
        playerView<View>(R.id.sleep).performClick()
        run()
        timerDone()
        assertTrue(RadioService.isCountDown)
        // Advances the looper by 60_000, the one-minute timer's length. After that the countdown
        // has ended and playback is paused.
        run(60_000)
        assertFalse(RadioService.isCountDown)
        assertFalse(player.playWhenReady)
    }

    @Test
    fun afterTheAppComesBackThePlayersSleepIconFollowsTheTimerAgain() {
        tapHomeStation(2)
        // A full pause/stop/start/resume round trip, after which the flag is set by hand; the
        // resumed Player must reflect it on its sleep icon.
        controller.pause().stop()
        controller.start().resume()
        RadioService.isCountDown = true
        run()
        assertTrue(playerView<View>(R.id.sleep).isActivated)
    }

    @Test
    fun cancellingTheSleepTimerStopsTheCountDown() {
        tapHomeStation(2)
        playerView<View>(R.id.sleep).performClick()
        run()
        timerDone()
        assertTrue(RadioService.isCountDown)
        timerDone(null) // the same button, now Stop
        assertFalse(RadioService.isCountDown)
        // A minute after cancelling, playback is still on, so the cancelled timer never fired.
        run(60_000)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun playingAStationSendsItsTrackingBodyToTheBackend() {
        val radio = tapHomeStation(2)
        // The backend records every tracking body it receives. The wait ends once one matches this
        // station, with the region code "us" as recordId.
        runUntil {
            TestBackend.server.trackedBodies().contains(
                mapOf("type" to "radio", "name" to radio.name, "recordId" to "us", "url" to radio.url_resolved, "imageLink" to radio.favicon)
            )
        }
    }
}
