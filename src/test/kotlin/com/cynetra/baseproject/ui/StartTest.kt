/*
 * Robolectric tests that run the app's start flow through real activities against TestBackend,
 * which is started once for the whole class. They cover remote-config values being stored, a
 * failed fetch not being retried at once, the splash screen's routing, the language choice,
 * onboarding and the paywall. State in App.SP and Hawk is read or written directly to set up or
 * check each flow, and each routing check reads the intent an activity started from its
 * Robolectric shadow.
 */
package com.cynetra.baseproject.ui

import android.content.Intent
import android.os.Looper
import com.cynetra.baseproject.App
import com.cynetra.baseproject.R
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryActivity
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.fragment.iap.IAPFragment
import com.cynetra.baseproject.ui.component.onboard.OnboardActivity
import com.cynetra.baseproject.ui.component.splash.SplashActivity
import com.cynetra.baseproject.utils.view.LocaleHelper
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class StartTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /** As the launcher starts it. */
    private fun launcher() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)

    /**
     * Robolectric removes the intent it returns, so a second call gives the next started intent or
     * null; callers must keep the first non-null result.
     */
    private fun nextActivity(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun appStartStoresTheRemoteConfigValues() {
        TestBackend.idleUntil { App.SP.contains("ENABLE_SWIPE_PLAY") && App.SP.contains("TIME_REMIND_USER") && Hawk.contains("LIST_DATA_REWARD") }
        assertTrue(App.SP.getBoolean("ENABLE_SWIPE_PLAY", false))
        // The default of 0 means a missing key fails against 30 instead of passing.
        assertEquals(30L, App.SP.getLong("TIME_REMIND_USER", 0))
        assertEquals(2, Hawk.get<List<String>>("LIST_DATA_REWARD").size)
    }

    @Test
    fun aFailedRemoteConfigFetchIsNotRetriedAtOnce() {
        // failing returns the fetch count checked below; the block idles the main looper 60 times
        // with 50 ms sleeps, about 3 s, so the fetch's callbacks get to run.
        val fetches = TestBackend.failing {
            (RuntimeEnvironment.getApplication() as App).initTimeRemind()
            repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) } // the fetch's callback runs on the main thread
        }
        // At least one fetch must have happened, and more than 4 in those 3 s fails the test.
        assertTrue(fetches in 1..4) // the start's own fetches may come here too
    }

    @Test
    fun splashOpensTheLanguageChoiceOnTheFirstRunAndMainLater() {
        val first = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        var next: Intent? = null
        // The .also keeps the intent in next, because nextActivity has already consumed it and
        // would not return it again.
        TestBackend.idleUntil { nextActivity(first)?.also { next = it } != null }
        assertEquals(ChooseCountryActivity::class.java.name, next!!.component!!.className)

        // Hawk keeps this value for the second launch in the same test, and with it false that
        // launch is expected to open MainActivity.
        Hawk.put("GO_TO_ONBOARD", false)
        val later = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        TestBackend.idleUntil { nextActivity(later)?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }

    @Test
    fun doneIsEnabledOnlyWithAChoiceAndSavesIt() {
        val choose = Robolectric.buildActivity(ChooseCountryActivity::class.java, Intent().putExtra("SHOW_ADS", true)).setup().get()
        assertFalse(choose.binding.done.isEnabled)
        // Item 2 must be laid out, or the lookup gives null and !! throws; the "es" asserted below
        // is that item's language.
        choose.binding.rv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(choose.binding.done.isEnabled)
        choose.binding.done.performClick()
        TestBackend.idleUntil { true }
        assertEquals("es", LocaleHelper.getLanguage()!!.code)
        assertEquals(OnboardActivity::class.java.name, nextActivity(choose)!!.component!!.className)
        // every later screen reads in the chosen language
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The title is read after the Spanish pick, so a title still in the default language fails
        // here.
        assertEquals("Inicio", main.binding.contentMain.bnv.menu.findItem(R.id.homeFragment).title.toString())
    }

    @Test
    fun onboardingEndsInMainAndIsNotShownAgain() {
        val onboard = Robolectric.buildActivity(OnboardActivity::class.java).setup().get()
        // Two clicks move the pager from page 0 to page 2, the last one, where the button shows
        // the start text; the third click ends onboarding.
        repeat(2) { onboard.binding.next.performClick() }
        assertEquals(2, onboard.binding.vp.currentItem)
        assertEquals(onboard.getString(R.string.start), onboard.binding.next.text)
        onboard.binding.next.performClick()
        // The default is true, so only a stored false passes.
        assertFalse(Hawk.get("GO_TO_ONBOARD", true))
        assertEquals(MainActivity::class.java.name, nextActivity(onboard)!!.component!!.className)
        assertTrue(onboard.isFinishing)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun thePaywallOpensAndClosesUnpaid() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.contentMain.toolbarMain.ivPremium.performClick()
        TestBackend.idleUntil { true }
        assertEquals(R.id.IAPFragment, main.navController.currentDestination?.id)
        val iap = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment as IAPFragment
        // on a phone the plans, Continue and Restore lie within what the paywall scrolls through
        val content = (iap.requireView() as android.view.ViewGroup).getChildAt(0)
        // A bottom of 0 would mean the view was never laid out; a bottom above content.height
        // would put it past the scrolled content.
        assertTrue(iap.binding.subCancel.bottom in 1..content.height)
        iap.binding.tvContinue.performClick()
        iap.binding.tvRestore.performClick()
        TestBackend.idleUntil { true }
        // Neither Continue nor Restore is expected to leave the paywall when nothing is bought.
        assertEquals(R.id.IAPFragment, main.navController.currentDestination?.id)
        iap.binding.imgCloseIap.performClick()
        TestBackend.idleUntil { true }
        // Close is expected to return to the home destination.
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
    }
}
