/*
 * Opens the hot-news screen of MainActivity the way a user does and checks what it loads from
 * TestBackend: the top story and grid, the row of news stations, an article's detail and the link
 * to a browser. openHotNews waits in two stages, first for navigation to reach the screen and then
 * for both lists to fill and for the grid to lay out children, so the tests can click rows
 * straight away. The expected titles, names and URLs are the content that the backend serves.
 */
package com.cynetra.baseproject.ui

import android.content.Intent
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.data.dto.radio.CategoryRadio
import com.cynetra.baseproject.ui.adapter.HomeHotNewsAdapter
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.fragment.hotnews.DetailHotNewsFragment
import com.cynetra.baseproject.ui.component.main.fragment.hotnews.HomeHotNewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HotNewsTest {
    /**
     * Starts the shared backend once per class, before any activity asks it for news.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * The nav host's primary navigation fragment is the screen on show; each call takes the
     * activity, because every test builds its own.
     */
    private fun current(activity: MainActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** The hot-news button of MainActivity, as a user taps it, up to the loaded news screen. */
    private fun openHotNews(): Pair<MainActivity, HomeHotNewsFragment> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.contentMain.miniHotNews.hotNews.performClick()
        // The tap first navigates, and the test waits for that before it casts the shown fragment.
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.homeHotNewsFragment }
        val fragment = current(activity) as HomeHotNewsFragment
        // Data in both adapters is not enough on its own: childCount > 0 makes sure the grid has
        // bound rows, so findViewHolderForAdapterPosition can return one.
        TestBackend.idleUntil {
            fragment.binding.rcv.adapter!!.itemCount > 0 && fragment.radioNewsAdapter.itemCount > 0 &&
                fragment.binding.rcv.childCount > 0
        }
        return activity to fragment
    }

    @Test
    fun hotNewsListsTheFilesNewsAndTheNewsStations() {
        val (activity, fragment) = openHotNews()
        val b = fragment.binding
        // The first story is the top card, the other nine make the grid.
        assertEquals("Coastal towns prepare for a stormy autumn", b.topHotNews.title.text.toString())
        assertEquals(9, (b.rcv.adapter as HomeHotNewsAdapter).itemCount)
        assertEquals(View.VISIBLE, b.content.visibility)
        // The station row holds the stations of the backend's News category.
        val names = fragment.radioNewsAdapter.currentList.map { it.name }
        assertTrue(names.toString(), names.containsAll(listOf("Thames Morning News", "Rhein Nachrichten")))
        // "More" opens the station list of the News category.
        b.news.more.performClick()
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.listRadioFragment }
        // The station list receives the category as a CategoryRadio under "ITEM", and its code is
        // "news".
        assertEquals("news", activity.navController.currentBackStackEntry!!.arguments!!.getParcelable<CategoryRadio>("ITEM")!!.code)
    }

    @Test
    fun aStoryOpensItsArticleAndTheLinkOpensTheBrowser() {
        val (activity, fragment) = openHotNews()
        // The grid's second story, the file's third, has two sections.
        fragment.binding.rcv.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestBackend.idleUntil { activity.navController.currentDestination?.id == R.id.detailHotNewsFragment }
        val detail = current(activity) as DetailHotNewsFragment
        // The detail loads asynchronously; two child rows mean both sections are bound.
        TestBackend.idleUntil { detail.binding.rcv.childCount == 2 }
        val b = detail.binding
        assertEquals("Local team lifts the cup after a late goal", b.title.text.toString())
        assertEquals(View.VISIBLE, b.image.visibility)
        assertEquals("The match", b.rcv.getChildAt(0).findViewById<TextView>(R.id.title).text.toString())
        assertTrue(b.source.text.toString().startsWith("Source: sportsdesk.example"))
        // The source text is a Spanned with at least one underline span over its length.
        assertTrue((b.source.text as Spanned).getSpans(0, b.source.text.length, UnderlineSpan::class.java).isNotEmpty())

        b.link.performClick()
        // nextStartedActivity removes the browser intent from Robolectric's queue, so the second
        // click below is judged on its own.
        val started: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals("https://sportsdesk.example/story/3", started.dataString)

        // With no browser to take the link, the user is told so.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        // With checkActivities(true), Robolectric throws when no activity can handle the intent,
        // and the screen reacts with the toast checked next.
        b.link.performClick()
        assertEquals("Can't open the browser", ShadowToast.getTextOfLatestToast())
    }
}
