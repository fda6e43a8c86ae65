package com.cynetra.baseproject.ui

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
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.dialog.TimerDialog
import com.cynetra.baseproject.ui.component.main.fragment.HomeFragment
import com.cynetra.baseproject.ui.component.main.fragment.home.RecommendFragment
import com.cynetra.baseproject.ui.component.main.fragment.iap.IAPFragment
import com.cynetra.baseproject.ui.component.main.fragment.player.PlayerFragment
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

@RunWith(RobolectricTestRunner::class)
class PlayerTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    private lateinit var activity: MainActivity
    private val player get() = RadioService.exoPlayer
    private val screen get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    @Before
    fun setUp() {
        App.SP.edit().putString("CODE_REGION", "us").commit() // Home recommends the seven US stations
        TestBackend.idleUntil { Hawk.contains("LIST_DATA_REWARD") } // the remote config's reward list, before rows bind
        TestPlayback.start()
        TestPlayback.hold() // the player stays on the station the app puts it on
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        TestPlayback.stop()
        PurchaseUtils.premiumForTests = false
    }

    /** Taps row index of Home's recommended list (rows 0 and 1 are reward-listed). */
    private fun tapHomeStation(index: Int): Radio {
        var rcv: RecyclerView? = null
        runUntil(10) {
            val home = (screen as? HomeFragment)?.childFragmentManager?.fragments?.filterIsInstance<RecommendFragment>()?.firstOrNull()
            rcv = home?.view?.findViewById<View>(R.id.recommend)?.findViewById(R.id.rcv)
            (rcv?.childCount ?: 0) > index
        }
        rcv!!.getChildAt(index).performClick()
        run()
        return (rcv!!.adapter as RadioAdapter).currentList[index]
    }

    private fun <T : View> playerView(id: Int): T = (screen as PlayerFragment).requireView().findViewById(id)

    private fun playingUrl() = player.currentMediaItem?.localConfiguration?.uri?.toString()

    private fun connected() = runUntil { (screen as? PlayerFragment)?.mediaController != null }

    @Test
    fun tappingAStationOnHomePlaysItsStreamInRadioServiceAndThePlayerShowsIt() {
        val radio = tapHomeStation(2)
        assertEquals(radio.url_resolved, playingUrl())
        assertTrue(player.playWhenReady)
        assertEquals(radio, Hawk.get<List<Radio>>("LIST_RADIO_RECENT")[0])
        assertEquals(7, Hawk.get<List<Radio>>("LIST_RADIO_CURRENT").size)
        runUntil { (screen as? PlayerFragment)?.view?.findViewById<TextView>(R.id.title)?.text == radio.name }
    }

    @Test
    fun nextMovesToTheNextStationOfTheList() {
        tapHomeStation(2)
        connected()
        playerView<View>(R.id.next).performClick()
        assertEquals(3, player.currentMediaItemIndex)
        runUntil { playerView<TextView>(R.id.title).text == Hawk.get<List<Radio>>("LIST_RADIO_CURRENT")[3].name }
    }

    @Test
    fun swipingTheArtworkPlaysThatStation() {
        tapHomeStation(2)
        connected()
        runUntil { playerView<ViewPager2>(R.id.vp).adapter!!.itemCount == 7 }
        playerView<ViewPager2>(R.id.vp).setCurrentItem(5, false)
        assertEquals(5, player.currentMediaItemIndex)
    }

    @Test
    fun backFromThePlayerShowsTheMiniPlayer() {
        tapHomeStation(2)
        playerView<View>(R.id.back).performClick()
        runUntil { screen is HomeFragment && activity.findViewById<View>(R.id.player_mini).visibility == View.VISIBLE }
    }

    @Test
    fun aRewardListedStationOpensTheQualityDialogAndNormalGoesOnToPlay() {
        val radio = tapHomeStation(0)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService())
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
        assertTrue(screen is IAPFragment)
        assertEquals(0, player.mediaItemCount)
    }

    @Test
    fun aPremiumUserPlaysARewardListedStationWithoutTheDialog() {
        PurchaseUtils.premiumForTests = true
        val radio = tapHomeStation(0)
        assertNull(activity.supportFragmentManager.findFragmentByTag("choose_quality"))
        assertEquals(radio.url_resolved, playingUrl())
    }

    /** Opens the sleep timer from the Player and taps Done with the slider at its shortest, one minute. */
    private fun timerDone(minutes: Float? = 1f) {
        val sheet = activity.supportFragmentManager.findFragmentByTag("timerDialog") as TimerDialog
        minutes?.let { sheet.dialog!!.findViewById<Slider>(R.id.slider_timer).value = it }
        sheet.dialog!!.findViewById<View>(R.id.btn_done).performClick()
        run()
    }

    @Test
    fun theSleepTimerPausesPlaybackWhenItEnds() {
        tapHomeStation(2)
        // the player's thread a step at a time until it plays: it still plays when the timer ends
        runUntil {
            TestPlayback.stepPlayer()
            run()
            player.isPlaying
        }
        playerView<View>(R.id.sleep).performClick()
        run()
        timerDone()
        assertTrue(RadioService.isCountDown)
        run(60_000)
        assertFalse(RadioService.isCountDown)
        assertFalse(player.playWhenReady)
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
        run(60_000)
        assertTrue(player.playWhenReady)
    }

    @Test
    fun playingAStationSendsItsTrackingBodyToTheBackend() {
        val radio = tapHomeStation(2)
        runUntil {
            TestBackend.server.trackedBodies().contains(
                mapOf("type" to "radio", "name" to radio.name, "recordId" to "us", "url" to radio.url_resolved, "imageLink" to radio.favicon)
            )
        }
    }
}
