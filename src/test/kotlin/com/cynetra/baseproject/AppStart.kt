package com.cynetra.baseproject

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryActivity
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.onboard.OnboardActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The app on its host here: Robolectric starts it from its launcher activity against the backend
 * stand-in, taps through the first run (language, onboarding) and a later run, and prints the
 * screens reached. Not a test (surefire leaves it out): `mvn -B -q test -Dtest=AppStart
 * -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            println("backend stand-in at " + TestBackend.start().baseUrl())
        }
    }

    /** Lets the app's work on other threads post back, as a device's main loop would. */
    private fun settle() = repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }

    /** Follows the activities the app starts from the launcher on, doing what a user would on each. */
    private fun launch(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        // A device on a US network: the app takes its region from the network country.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            println("-> " + activity.javaClass.simpleName)
            if (activity is MainActivity) break
            when (activity) {
                is ChooseCountryActivity -> activity.pick()
                is OnboardActivity -> activity.finishOnboarding()
            }
            TestBackend.idleUntil(30_000) { shadowOf(app).peekNextStartedActivity() != null }
            intent = shadowOf(app).nextStartedActivity
        }
        settle()
        return activity as MainActivity
    }

    private fun ChooseCountryActivity.pick() {
        binding.rv.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        println("   language: " + texts(binding.rv.getChildAt(0)) + ", done")
        binding.done.performClick()
    }

    private fun OnboardActivity.finishOnboarding() {
        repeat(3) { println("   page ${binding.vp.currentItem + 1}: " + binding.next.text); binding.next.performClick() }
    }

    private fun texts(view: View): String {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out += v.text.toString().replace('\n', ' ')
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out.take(14).joinToString(" | ")
    }

    private fun print(main: MainActivity) {
        val bnv = main.binding.contentMain.bnv
        for (i in 0 until bnv.menu.size()) {
            val item = bnv.menu.getItem(i)
            bnv.selectedItemId = item.itemId
            settle()
            val screen = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
                .childFragmentManager.primaryNavigationFragment
            println("   tab ${item.title} -> ${screen?.javaClass?.simpleName}: " + screen?.view?.let(::texts))
        }
        bnv.selectedItemId = R.id.homeFragment
        settle()
        println("   MainActivity on " + main.resources.getResourceEntryName(main.navController.currentDestination!!.id))
    }

    @Test
    fun start() {
        println("first run:")
        print(launch())
        println("later run:")
        print(launch())
    }
}
