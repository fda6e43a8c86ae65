/*
 * Checks MainActivity's shell under Robolectric: bottom-bar navigation, the side menu, back
 * handling with its exit dialog, the toolbar search and premium crown, the hot-news button and the
 * rate dialog. Each test builds its own activity with main(), acts through taps, the bottom bar or
 * the back dispatcher, and then lets pending work run through TestBackend.idleUntil. Started
 * activities are read from Robolectric's queue, and dialogs are found by type in the activity's
 * fragment manager. The premium flag is static, so it is reset after every test.
 */
package com.cynetra.baseproject.ui

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.brinedor.purchase.PurchaseUtils
import com.brinedor.rate.RateDialog
import com.cynetra.baseproject.R
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.ui.component.choosecountry.ChooseCountryActivity
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.dialog.BackAppDialog
import com.cynetra.baseproject.ui.component.main.fragment.PodcastFragment
import com.cynetra.baseproject.ui.component.main.fragment.alarm.ListAlarmFragment
import com.cynetra.baseproject.ui.component.main.fragment.hotnews.HomeHotNewsFragment
import com.cynetra.baseproject.ui.component.main.fragment.search.SearchFavoriteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import android.os.Looper
import java.time.Duration
import com.brinedor.proxads.R as RateR

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * Keeps the static premium flag from reaching the next test, since one test here sets it.
     */
    @After
    fun unpaid() {
        PurchaseUtils.premiumForTests = false
    }

    /**
     * With no intent the activity is built with its default one; setup() takes it through create,
     * start and resume.
     */
    private fun main(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    /**
     * Nullable, so an `is` check on an empty nav host fails the assertion instead of throwing.
     */
    private fun MainActivity.shown(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment

    private fun MainActivity.click(view: View) {
        view.performClick()
        // A condition that always holds, used to let the work queued by the tap run before the
        // caller checks the result.
        TestBackend.idleUntil { true }
    }

    /** As a tap on the bottom bar's item. */
    private fun MainActivity.tab(id: Int) {
        // Setting the selected item acts like a tap on that item.
        binding.contentMain.bnv.selectedItemId = id
        TestBackend.idleUntil { true }
    }

    /** The dialogs drop their tags (they remove themselves before showing), so they are found by type. */
    private inline fun <reified T : DialogFragment> MainActivity.dialog(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Gives null when nothing was started, which the last rate test relies on.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    @Test
    fun aBottomTabOpensItsScreen() {
        val main = main()
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
        main.tab(R.id.podcastFragment)
        assertEquals(R.id.podcastFragment, main.navController.currentDestination?.id)
        assertTrue(main.shown() is PodcastFragment)
    }

    @Test
    fun sideMenuItemsReachTheirTargets() {
        val main = main()
        val menu = main.binding.leftMenu
        main.click(main.binding.contentMain.menu)
        main.click(menu.alarm)
        assertTrue(main.shown() is ListAlarmFragment)
        // the shell's own bars belong to the tabs only
        assertEquals(View.GONE, main.binding.contentMain.bnv.visibility)

        main.click(menu.ctLanguage)
        val language = nextStarted()!!
        assertEquals(ChooseCountryActivity::class.java.name, language.component!!.className)
        // The language choice is a separate activity, started with IS_MAIN_ACTIVITY set to true.
        assertTrue(language.getBooleanExtra("IS_MAIN_ACTIVITY", false))
    }

    @Test
    fun backOnHomeShowsTheExitDialogAndExitCloses() {
        val main = main()
        // Goes through the back dispatcher, so the callbacks the activity registered handle the
        // press.
        main.onBackPressedDispatcher.onBackPressed()
        TestBackend.idleUntil { main.dialog<BackAppDialog>() != null }
        main.click(main.dialog<BackAppDialog>()!!.requireView().findViewById(R.id.exit))
        // The exit button finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun backOnAnotherTabGoesHomeFirst() {
        val main = main()
        main.tab(R.id.favoriteFragment)
        main.onBackPressedDispatcher.onBackPressed()
        TestBackend.idleUntil { true }
        assertEquals(R.id.homeFragment, main.navController.currentDestination?.id)
        // On a tab other than Home, back only returns Home and shows no exit dialog.
        assertEquals(null, main.dialog<BackAppDialog>())
    }

    @Test
    fun toolbarSearchFollowsTheTabAndTheCrownHidesForPremium() {
        val main = main()
        main.tab(R.id.favoriteFragment)
        main.click(main.binding.contentMain.toolbarMain.searchViewClick)
        assertTrue(main.shown() is SearchFavoriteFragment)
        assertEquals(View.VISIBLE, main.binding.contentMain.toolbarMain.ivPremium.visibility)

        PurchaseUtils.premiumForTests = true
        // Checked on a newly built activity after the flag is set: under premium the crown is
        // gone.
        assertEquals(View.GONE, main().binding.contentMain.toolbarMain.ivPremium.visibility)
    }

    @Test
    fun theHotNewsButtonOpensHotNewsAfterItsAdAndShowsWithTheTabsOnly() {
        val main = main()
        val button = main.binding.contentMain.miniHotNews
        main.click(button.hotNews)
        assertTrue(main.shown() is HomeHotNewsFragment)
        // The button is hidden while hot news is on screen and comes back after back returns to
        // the tabs.
        assertEquals(View.GONE, button.root.visibility)
        main.onBackPressedDispatcher.onBackPressed()
        TestBackend.idleUntil { true }
        assertEquals(View.VISIBLE, button.root.visibility)
        // once closed it stays hidden
        main.click(button.close)
        main.tab(R.id.exploreFragment)
        // After its close button is tapped, the button stays hidden on another tab too.
        assertEquals(View.GONE, button.root.visibility)
    }

    private fun MainActivity.openRate(): View {
        click(binding.leftMenu.rate)
        // The rate dialog comes from the side menu and is looked up by type.
        return dialog<RateDialog>()!!.requireView()
    }

    @Test
    fun rateWithFourOrFiveStarsOpensTheStore() {
        val main = main()
        // Five stars send the user straight to the store listing of this package and mark the app
        // as rated.
        main.click(main.openRate().findViewById(RateR.id.btn_rate5))
        val store = nextStarted()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=${main.packageName}", store.dataString)
        assertTrue(main.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false))
        // Idling the looper for one second lets the delayed work run, after which the dialog is
        // gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(null, main.dialog<RateDialog>())
    }

    @Test
    fun rateWithFewStarsTakesACommentAndThanks() {
        val main = main()
        val rate = main.openRate()
        // Two stars do not open the store; they reveal the comment field instead.
        main.click(rate.findViewById(RateR.id.btn_rate2))
        val comment = rate.findViewById<EditText>(RateR.id.comment)
        assertEquals(View.VISIBLE, comment.visibility)
        comment.setText("too few stations")
        main.click(rate.findViewById(RateR.id.submit))
        // Submitting shows a thank-you alert, marks the app as rated, and starts no activity.
        assertEquals(main.getString(RateR.string._thanks), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title.toString())
        assertTrue(main.getSharedPreferences("prox", Context.MODE_PRIVATE).getBoolean("isRated", false))
        assertEquals(null, nextStarted())
    }
}
