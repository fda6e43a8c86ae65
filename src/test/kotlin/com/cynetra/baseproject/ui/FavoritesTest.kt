/*
 * Drives MainActivity under Robolectric to its Favourites tab and checks what each page shows and
 * where each tap leads, against the TestBackend started once for the class. Favourite, recent,
 * current and reward lists live under Hawk keys, so a test seeds them before favorites() builds
 * the activity and reads them back after a tap. The helpers chain: favorites() builds the activity
 * and picks the bottom-bar item, page() selects a pager tab and fetches that page's fragment, and
 * row() lays a list out so a row exists to be clicked. Loads from the backend are awaited with
 * TestBackend.idleUntil, while plain navigation only needs the main looper idled.
 */
package com.cynetra.baseproject.ui

import android.content.Intent
import android.telephony.TelephonyManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.dialog.ChooseQualityPlayBottomDialog
import com.cynetra.baseproject.ui.component.main.fragment.favorite.FavoriteEpisodeFragment
import com.cynetra.baseproject.ui.component.main.fragment.favorite.FavoritePodcastFragment
import com.cynetra.baseproject.ui.component.main.fragment.favorite.FavoriteRadioFragment
import com.cynetra.baseproject.ui.service.RadioService
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.brinedor.purchase.PurchaseUtils
import com.orhanobut.hawk.Hawk
import org.junit.After
import org.junit.Assert.assertEquals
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

/**
 * The Favourites tab (J33–J37). The ad stand-ins answer at once, so a tap that plays has started
 * RadioService and opened the player when performClick returns; the looper is not idled after
 * that, as the player's refresh loops re-post themselves without delay.
 */
@RunWith(RobolectricTestRunner::class)
class FavoritesTest {
    /**
     * Starts the backend once per class and before any activity is built, since every URL made by
     * the helpers below points at its origin.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            TestBackend.start()
        }
    }

    /**
     * A getter rather than a stored value, so each URL is built from the server's origin at the
     * moment of the call.
     */
    private val origin get() = TestBackend.server.origin()
    /**
     * All of the station's URLs sit under the backend's origin and are keyed by id, so "jazz" gets
     * its own stream and image paths that differ from those of "rock".
     */
    private fun radio(id: String, name: String) =
        Radio(id, name, "$origin/station/$id", "$origin/stream/$id.wav", "$origin/image/$id.png", "United States", "english", "news")
    /**
     * The description is derived from the name, so podcast("p1", "Tech Talk") has the description
     * "About Tech Talk".
     */
    private fun podcast(id: String, name: String) = Podcast(id, name, "About $name", "$origin/image/pod-$id.png", "3", "News")
    /**
     * Every episode carries the same "p1" string that the podcast test uses as a podcast id, and
     * its title is "Episode " plus the id, which the title assertions below compare against.
     */
    private fun episode(id: String) =
        Episode("p1", "Episode $id", "", "News", "$origin/stream/$id.wav", "audio/wav", "1", "00:01:00", "Show", "$origin/image/$id.png", "2024-05-04")

    /**
     * Set by each favorites() call; nav, current() and every assertion on the screen read it, so
     * they only work after favorites() has run.
     */
    private lateinit var activity: MainActivity
    /**
     * Re-read on each use, so it follows the newest activity when a test builds a second one.
     */
    private val nav get() = activity.navController

    /** The region of the recommended stations comes from the network. */
    @Before
    fun device() {
        val app = RuntimeEnvironment.getApplication()
        // Done before every test, so each activity that is built later sees the same country.
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setNetworkCountryIso("us")
    }

    @After
    fun notPremium() {
        // The premium flag is static and outlives a single test, so it is reset here to keep the
        // next test on the non-premium path.
        PurchaseUtils.premiumForTests = false
    }

    /**
     * Runs only the main-looper tasks that are already due; tasks posted with a delay stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** MainActivity on its Favourites tab, page [tab] (0 radio, 1 podcast). */
    private fun <T : Fragment> favorites(tab: Int): T {
        // setup() takes the activity through create, start and resume, and each call builds a new
        // activity that replaces the previous one in the field.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Setting the selected item acts like a tap on the bottom bar, which navigates to the
        // Favourites screen.
        activity.findViewById<BottomNavigationView>(R.id.bnv).selectedItemId = R.id.favoriteFragment
        // The navigation happens on the looper, so the looper is idled before the pager is looked
        // up.
        idle()
        return page(tab)
    }

    /**
     * The nav host's primary navigation fragment is the screen on show; the two !! make the test
     * fail at once when there is no host or no screen.
     */
    private fun current(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    /** Selects a tab of the current screen's pager and returns its page. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> page(tab: Int): T {
        // Selecting the tab and then idling lets the pager attach the chosen page before it is
        // looked up.
        current().requireView().findViewById<TabLayout>(R.id.tab).getTabAt(tab)!!.select()
        idle()
        // ViewPager2's FragmentStateAdapter tags each page "f" plus its item id, which with
        // default ids is the position, so tab 1 is found as "f1"; the cast is unchecked, so a
        // wrong T only fails where the caller uses the result.
        return current().childFragmentManager.findFragmentByTag("f$tab") as T
    }

    /** The row at [position], after laying the list out at a phone's width. */
    private fun RecyclerView.row(position: Int): View {
        // Measuring at exactly 480 wide and at most 4000 tall and then laying out makes the list
        // bind the rows that fit; a row that does not fit has no holder, and the !! then fails.
        measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        layout(0, 0, 480, measuredHeight)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * After the pop the Favourites screen is shown again, and the tests call page() once more
     * instead of keeping the old page reference.
     */
    private fun back() {
        nav.popBackStack()
        idle()
    }

    private fun startedService(): Intent {
        // Each call removes the oldest started-service intent from Robolectric's queue, so a
        // second call looks at the next start, and the assertion checks that the start was
        // RadioService.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedService
        assertEquals(RadioService::class.java.name, intent.component!!.className)
        return intent
    }

    @Test
    fun emptyRadioFavouritesLeadToExploreSearchAndTheRecommendedList() {
        // With nothing saved, the radio page shows its empty layout and hides the favourites
        // layout.
        var page = favorites<FavoriteRadioFragment>(0)
        val empty = page.binding.layoutEmptyRadio
        assertEquals(View.VISIBLE, empty.root.visibility)
        assertEquals(View.GONE, page.binding.layoutFavoriteRadio.root.visibility)
        // The recommended section's "more" button becomes visible once the recommendations have
        // loaded, so waiting on it makes the adapter count below meaningful.
        TestBackend.idleUntil { empty.layoutForYou.more.visibility == View.VISIBLE }
        assertTrue(page.recommendAdapter.itemCount > 0)

        empty.layoutEmpty.discover.performClick()
        idle()
        assertEquals(R.id.exploreFragment, nav.currentDestination!!.id)
        back()
        // The page is fetched again after going back, because the empty layout's buttons are used
        // on the page that is on show now.
        page = page(0)
        page.binding.layoutEmptyRadio.layoutEmpty.search.performClick()
        idle()
        assertEquals(R.id.searchRadioFragment, nav.currentDestination!!.id)
        back()
        page = page(0)
        TestBackend.idleUntil { page.binding.layoutEmptyRadio.layoutForYou.more.visibility == View.VISIBLE }
        page.binding.layoutEmptyRadio.layoutForYou.more.performClick()
        idle()
        assertEquals(R.id.listRadioFragment, nav.currentDestination!!.id)
        // The list screen is opened with TYPE "recommend", which selects the recommended list
        // instead of another kind.
        assertEquals("recommend", nav.currentBackStackEntry!!.arguments!!.getString("TYPE"))
    }

    @Test
    fun emptyPodcastFavouritesLeadToThePodcastTabSearchAndTheRecommendedList() {
        // The same checks as the radio test, on pager tab 1, except that "discover" leads to the
        // podcast tab rather than Explore.
        var page = favorites<FavoritePodcastFragment>(1)
        val empty = page.binding.layoutEmptyPodcast
        assertEquals(View.VISIBLE, empty.root.visibility)
        assertEquals(View.GONE, page.binding.favorite.root.visibility)
        TestBackend.idleUntil { empty.layoutForYou.more.visibility == View.VISIBLE }

        empty.layoutEmpty.discover.performClick()
        idle()
        assertEquals(R.id.podcastFragment, nav.currentDestination!!.id)
        back()
        page = page(1)
        page.binding.layoutEmptyPodcast.layoutEmpty.search.performClick()
        idle()
        assertEquals(R.id.searchPodcastFragment, nav.currentDestination!!.id)
        back()
        page = page(1)
        TestBackend.idleUntil { page.binding.layoutEmptyPodcast.layoutForYou.more.visibility == View.VISIBLE }
        page.binding.layoutEmptyPodcast.layoutForYou.more.performClick()
        idle()
        assertEquals(R.id.listPodcastFragment, nav.currentDestination!!.id)
        assertEquals("recommend", nav.currentBackStackEntry!!.arguments!!.getString("TYPE"))
    }

    @Test
    fun aFavouriteStationPlaysWithTheFavouritesAsTheCurrentList() {
        val jazz = radio("jazz", "Jazz FM")
        val rock = radio("rock", "Rock FM")
        // The order of the saved favourites matters: the current list must come back as [jazz,
        // rock], and the tap on row 1 must play rock.
        Hawk.put("LIST_RADIO_FAVORITE", listOf(jazz, rock))
        val page = favorites<FavoriteRadioFragment>(0)
        assertEquals(View.VISIBLE, page.binding.layoutFavoriteRadio.root.visibility)

        page.binding.layoutFavoriteRadio.favorite.rcv.row(1).performClick()
        assertEquals(rock, startedService().getParcelableExtra<Radio>("item"))
        assertEquals(listOf(jazz, rock), Hawk.get<List<Radio>>("LIST_RADIO_CURRENT"))
        // Only the played station enters the recent list, which was empty before the tap.
        assertEquals(listOf(rock), Hawk.get<List<Radio>>("LIST_RADIO_RECENT"))
        assertEquals(R.id.playerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aRewardStationAsksForTheQuality() {
        val jazz = radio("jazz", "Jazz FM")
        Hawk.put("LIST_RADIO_FAVORITE", listOf(jazz))
        // Waits until the fetched reward list has been stored, and only then overwrites it with
        // jazz's URL, so that jazz is the station marked as a reward.
        TestBackend.idleUntil { Hawk.contains("LIST_DATA_REWARD") }
        Hawk.put("LIST_DATA_REWARD", listOf(jazz.url_resolved))
        val page = favorites<FavoriteRadioFragment>(0)
        page.binding.layoutFavoriteRadio.favorite.rcv.row(0).performClick()
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("choose_quality") as ChooseQualityPlayBottomDialog
        // The reward station is not played straight away: no service has started while the quality
        // dialog is open.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedService)
        // Choosing the normal quality in the dialog is what starts playback and opens the player.
        dialog.requireView().findViewById<View>(R.id.btn_quality_normal).performClick()
        assertEquals(jazz, startedService().getParcelableExtra<Radio>("item"))
        assertEquals(R.id.playerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun premiumPlaysARecentStationAtOnceWithTheRecentList() {
        val jazz = radio("jazz", "Jazz FM")
        val rock = radio("rock", "Rock FM")
        Hawk.put("LIST_RADIO_FAVORITE", listOf(jazz))
        // The recent list starts as [jazz, rock]; playing rock moves it to the front, giving
        // [rock, jazz], while the current list keeps the order it had when the tap was made.
        Hawk.put("LIST_RADIO_RECENT", listOf(jazz, rock))
        TestBackend.idleUntil { Hawk.contains("LIST_DATA_REWARD") }
        // Rock is marked as a reward, so the missing quality dialog below shows that premium skips
        // the question.
        Hawk.put("LIST_DATA_REWARD", listOf(rock.url_resolved))
        PurchaseUtils.premiumForTests = true
        val page = favorites<FavoriteRadioFragment>(0)
        // The recent rows load asynchronously, so the test waits until both are in the adapter
        // before tapping row 1.
        TestBackend.idleUntil { page.recentAdapter.itemCount == 2 }
        page.binding.layoutFavoriteRadio.recent.rcv.row(1).performClick()
        assertNull(activity.supportFragmentManager.findFragmentByTag("choose_quality"))
        assertEquals(rock, startedService().getParcelableExtra<Radio>("item"))
        assertEquals(listOf(jazz, rock), Hawk.get<List<Radio>>("LIST_RADIO_CURRENT"))
        assertEquals(listOf(rock, jazz), Hawk.get<List<Radio>>("LIST_RADIO_RECENT"))
        assertEquals(R.id.playerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun theHeartRemovesAFavouriteStation() {
        val jazz = radio("jazz", "Jazz FM")
        val rock = radio("rock", "Rock FM")
        Hawk.put("LIST_RADIO_FAVORITE", listOf(jazz, rock))
        val page = favorites<FavoriteRadioFragment>(0)
        page.binding.layoutFavoriteRadio.favorite.rcv.row(0).findViewById<View>(R.id.favorite).performClick()
        // Removing the favourite is written to Hawk during the click itself, so the stored list is
        // already [rock] when this line runs.
        assertEquals(listOf(rock), Hawk.get<List<Radio>>("LIST_RADIO_FAVORITE"))
        // The adapter's list only catches up later, so it is awaited instead of asserted at once.
        TestBackend.idleUntil { page.favoriteAdapter.currentList == listOf(rock) }
    }

    @Test
    fun aRecommendedStationPlaysWithTheRecommendedList() {
        val page = favorites<FavoriteRadioFragment>(0)
        // Waits both for the recommendations and for the reward list, because the next line reads
        // the reward list to choose a row.
        TestBackend.idleUntil { page.recommendAdapter.itemCount > 0 && Hawk.contains("LIST_DATA_REWARD") }
        val list = page.recommendAdapter.currentList
        // Picks the first recommended station that is not a reward, so the tap plays at once
        // without the quality dialog; if every station were a reward, i would be -1 and row(-1)
        // would fail.
        val i = list.indexOfFirst { it.url_resolved !in Hawk.get<List<String>>("LIST_DATA_REWARD") }
        // With no favourites saved, the recommended list is the one inside the empty layout.
        page.binding.layoutEmptyRadio.layoutForYou.rcv.row(i).performClick()
        assertEquals(list[i], startedService().getParcelableExtra<Radio>("item"))
        assertEquals(list, Hawk.get<List<Radio>>("LIST_RADIO_CURRENT"))
        assertEquals(R.id.playerFragment, nav.currentDestination!!.id)
    }

    @Test
    fun aFavouritePodcastOpensItsDetailAndTheEpisodesRowCountsTheSavedEpisodes() {
        val traveller = podcast("p1", "The Curious Traveller")
        Hawk.put("LIST_FAVORITE_PODCAST", listOf(traveller))
        Hawk.put("LIST_FAVORITE_EPISODE", listOf(episode("a"), episode("b")))
        val page = favorites<FavoritePodcastFragment>(1)
        assertEquals(View.VISIBLE, page.binding.favorite.root.visibility)
        assertEquals(View.GONE, page.binding.layoutEmptyPodcast.root.visibility)
        // Two saved episodes make the Episodes row read "2 " followed by the plural string; the
        // test waits for that text because the count is filled in asynchronously.
        TestBackend.idleUntil { page.binding.episode.description.text.toString() == "2 " + activity.getString(R.string.episodes) }

        page.binding.favorite.rcv.row(0).performClick()
        idle()
        assertEquals(R.id.podcastDetailFragment, nav.currentDestination!!.id)
        // The detail screen receives the tapped podcast under the "ITEM" argument.
        assertEquals(traveller, nav.currentBackStackEntry!!.arguments!!.getParcelable<Podcast>("ITEM"))
        // Opening a podcast also records it as the only recent podcast.
        assertEquals(listOf(traveller), Hawk.get<List<Podcast>>("LIST_PODCAST_RECENT"))
    }

    /** The Episodes row of the favourite podcasts opens the saved episodes. */
    private fun favoriteEpisodes(): FavoriteEpisodeFragment {
        // Goes through favorites(), so each call builds a fresh activity and reads whatever
        // episodes are saved at that moment.
        favorites<FavoritePodcastFragment>(1).binding.episode.root.performClick()
        idle()
        assertEquals(R.id.favoriteEpisodeFragment, nav.currentDestination!!.id)
        return current() as FavoriteEpisodeFragment
    }

    @Test
    fun favouriteEpisodesAreListedAndTheHeartRemovesThem() {
        val a = episode("a")
        val b = episode("b")
        Hawk.put("LIST_FAVORITE_EPISODE", listOf(a, b))
        val screen = favoriteEpisodes()
        TestBackend.idleUntil { screen.binding.rcv.adapter!!.itemCount == 2 }
        assertEquals(2, screen.binding.rcv.adapter!!.itemCount)
        // The rows keep the saved order, so row 0 is episode "a".
        assertEquals("Episode a", screen.binding.rcv.row(0).findViewById<android.widget.TextView>(R.id.title).text.toString())

        screen.binding.rcv.row(0).findViewById<View>(R.id.favorite).performClick()
        // The first removal is already written to Hawk when the click returns, leaving [b].
        assertEquals(listOf(b), Hawk.get<List<Episode>>("LIST_FAVORITE_EPISODE"))
        TestBackend.idleUntil { screen.binding.rcv.adapter!!.itemCount == 1 }
        screen.binding.rcv.row(0).findViewById<View>(R.id.favorite).performClick()
        // Once the last episode is removed, the list is replaced by the no-item view.
        TestBackend.idleUntil { screen.binding.noItem.visibility == View.VISIBLE }

        screen.binding.back.performClick()
        idle()
        assertEquals(R.id.favoriteFragment, nav.currentDestination!!.id)
        val row = page<FavoritePodcastFragment>(1).binding.episode.description
        // With zero episodes the row uses the singular string, so the text reads "0 " followed by
        // R.string.episode and not the plural.
        TestBackend.idleUntil { row.text.toString() == "0 " + activity.getString(R.string.episode) }
    }

    @Test
    fun aFavouriteEpisodePlaysWithTheSavedEpisodesAsTheCurrentList() {
        val a = episode("a")
        val b = episode("b")
        Hawk.put("LIST_FAVORITE_EPISODE", listOf(a, b))
        val screen = favoriteEpisodes()
        TestBackend.idleUntil { screen.binding.rcv.adapter!!.itemCount == 2 }
        screen.binding.rcv.row(1).performClick()
        assertEquals(b, startedService().getParcelableExtra<Episode>("item"))
        // The current list becomes all of the saved episodes in their order, [a, b], and the
        // tapped b is the one that plays.
        assertEquals(listOf(a, b), Hawk.get<List<Episode>>("LIST_EPISODE_CURRENT"))
        assertEquals(R.id.playerFragment, nav.currentDestination!!.id)
    }

    /**
     * Lays out each position and reads its title; rows without a title view are dropped by
     * mapNotNull, so the result lists only the items, in order.
     */
    private fun RecyclerView.titles() = (0 until adapter!!.itemCount).mapNotNull { row(it).findViewById<android.widget.TextView>(R.id.title)?.text?.toString() }

    @Test
    fun longFavouriteListsShowEachItemOnceWithTheAdsAndWithout() {
        // Thirteen favourites are saved, so the lists run longer than a few rows and any repeated
        // or skipped item would change the title list.
        Hawk.put("LIST_RADIO_FAVORITE", (1..13).map { radio("s$it", "Station $it") })
        Hawk.put("LIST_FAVORITE_EPISODE", (1..13).map { episode("$it") })
        val names = (1..13).map { "Station $it" }
        assertEquals(names, favorites<FavoriteRadioFragment>(0).binding.layoutFavoriteRadio.favorite.rcv.titles())
        val episodes = favoriteEpisodes().binding.rcv
        TestBackend.idleUntil { episodes.adapter!!.itemCount > 0 }
        assertEquals((1..13).map { "Episode $it" }, episodes.titles())

        // Set before a new activity is built, so the second pass shows the premium lists.
        PurchaseUtils.premiumForTests = true
        val rcv = favorites<FavoriteRadioFragment>(0).binding.layoutFavoriteRadio.favorite.rcv
        // Under premium the adapter holds exactly the 13 stations and no other rows.
        assertEquals(13, rcv.adapter!!.itemCount)
        assertEquals(names, rcv.titles())
        val premiumEpisodes = favoriteEpisodes().binding.rcv
        TestBackend.idleUntil { premiumEpisodes.adapter!!.itemCount > 0 }
        assertEquals((1..13).map { "Episode $it" }, premiumEpisodes.titles())
    }

    @Test
    fun searchInFavouritesNarrowsRadiosAndPodcastsByName() {
        Hawk.put("LIST_RADIO_FAVORITE", listOf(radio("jazz", "Jazz FM"), radio("rock", "Rock FM")))
        Hawk.put("LIST_FAVORITE_PODCAST", listOf(podcast("p1", "Tech Talk"), podcast("p2", "Jazz Stories")))
        favorites<FavoriteRadioFragment>(0)
        // The toolbar search, tapped while on Favourites, opens the favourites search screen,
        // whose pager has radios on page 0 and podcasts on page 1.
        activity.findViewById<View>(R.id.search_view_click).performClick()
        idle()
        assertEquals(R.id.searchFavoriteFragment, nav.currentDestination!!.id)
        val search = current().requireView().findViewById<EditText>(R.id.search)
        val radios = page<Fragment>(0).requireView().findViewById<RecyclerView>(R.id.rcv)
        // Before any text is typed, both favourite stations are listed.
        TestBackend.idleUntil { radios.adapter!!.itemCount == 2 }

        // "Jazz" matches one station and one podcast by name, and neither page is left empty.
        search.setText("Jazz")
        TestBackend.idleUntil { radios.adapter!!.itemCount == 1 }
        assertEquals("Jazz FM", radios.row(0).findViewById<android.widget.TextView>(R.id.title).text.toString())
        val podcasts = page<Fragment>(1).requireView()
        TestBackend.idleUntil { podcasts.findViewById<RecyclerView>(R.id.rcv).adapter!!.itemCount == 1 }
        assertEquals("Jazz Stories", podcasts.findViewById<RecyclerView>(R.id.rcv).row(0).findViewById<android.widget.TextView>(R.id.title).text.toString())

        // "Opera" matches no podcast, so the podcast page shows its no-item view.
        search.setText("Opera")
        TestBackend.idleUntil { podcasts.findViewById<View>(R.id.no_item).visibility == View.VISIBLE }
    }
}
