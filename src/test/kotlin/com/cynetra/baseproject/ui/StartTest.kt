package com.cynetra.baseproject.ui

import android.content.Intent
import com.cynetra.baseproject.App
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryActivity
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.splash.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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

    private fun nextActivity(activity: android.app.Activity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun appStartStoresTheRemoteConfigValues() {
        TestBackend.idleUntil { App.SP.contains("ENABLE_SWIPE_PLAY") && App.SP.contains("TIME_REMIND_USER") && Hawk.contains("LIST_DATA_REWARD") }
        assertTrue(App.SP.getBoolean("ENABLE_SWIPE_PLAY", false))
        assertEquals(30L, App.SP.getLong("TIME_REMIND_USER", 0))
        assertEquals(2, Hawk.get<List<String>>("LIST_DATA_REWARD").size)
    }

    @Test
    fun splashOpensTheLanguageChoiceOnTheFirstRunAndMainLater() {
        val first = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        var next: Intent? = null
        TestBackend.idleUntil { nextActivity(first)?.also { next = it } != null }
        assertEquals(ChooseCountryActivity::class.java.name, next!!.component!!.className)

        Hawk.put("GO_TO_ONBOARD", false)
        val later = Robolectric.buildActivity(SplashActivity::class.java, launcher()).setup().get()
        TestBackend.idleUntil { nextActivity(later)?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
    }
}
