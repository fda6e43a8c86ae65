/*
 * Drives the podcast screens of MainActivity under Robolectric against the shared test backend:
 * the podcast home and its sections, the language and category lists with paging, offline and
 * failing-backend fallbacks to data cached in Hawk, podcast detail with favourites, search, and
 * Play all. Each test builds its own activity through openPodcastTab, which selects the podcast
 * item in the bottom navigation. screen() then waits with TestBackend.idleUntil until the nav
 * host's primary fragment has the wanted type and a view. titles() forces a layout at a fixed size
 * so rows exist to be read, and click() finds a row by its title, clicks it and drains the main
 * looper.
 */
package com.cynetra.baseproject.ui

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.R
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.language.LanguagePodcast
import com.cynetra.baseproject.data.dto.podcast.CategoryPodcast
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.MainViewModel
import com.cynetra.baseproject.ui.component.main.fragment.PodcastFragment
import com.cynetra.baseproject.ui.component.main.fragment.detail.LanguagePodcastFragment
import com.cynetra.baseproject.ui.component.main.fragment.detail.ListPodcastFragment
import com.cynetra.baseproject.ui.component.main.fragment.detail.PodcastDetailFragment
import com.cynetra.baseproject.ui.component.main.fragment.search.SearchPodcastFragment
import com.cynetra.baseproject.ui.service.RadioService
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PodcastTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once for the class, so every test shares one backend.
            TestBackend.start()
        }
    }

    /**
     * Replaced on every openPodcastTab call. After a second call, as in offlineTheHome..., all
     * helpers look at the newer activity.
     */
    private lateinit var activity: MainActivity

    private fun openPodcastTab(): PodcastFragment {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the bottom navigation item navigates to the podcast tab; screen() waits for it
        // to appear.
        activity.binding.contentMain.bnv.selectedItemId = R.id.podcastFragment
        return screen()
    }

    private inline fun <reified T : Fragment> screen(): T {
        // The wait needs both the type and a view, because current() reports a fragment without a
        // view as null.
        TestBackend.idleUntil { current() is T }
        return current() as T
    }

    private fun current(): Fragment? {
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // takeIf drops a fragment that is primary but has not yet created its view.
        return host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null }
    }

    /**
     * Null when the nav controller has no current destination.
     */
    private fun destination() = activity.navController.currentDestination?.id

    /** Lays the list out and returns the titles its rows show. */
    private fun titles(rcv: RecyclerView): List<String> {
        // Measured exactly at 1080×4000 px and laid out, so the RecyclerView binds as many rows as
        // fit. Rows without a title view are skipped.
        rcv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rcv.layout(0, 0, 1080, 4000)
        return (0 until rcv.childCount).mapNotNull { rcv.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }
    }

    private fun click(rcv: RecyclerView, title: String) {
        // The title's index among the laid-out rows is used as the child index, so the row must be
        // within the 4000 px layout.
        rcv.getChildAt(titles(rcv).indexOf(title)).performClick()
        // Drains the main looper so the click's navigation and any posted work finish before the
        // caller goes on.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * ViewModelProvider on the activity returns the MainViewModel already kept for it, if one
     * exists.
     */
    private fun viewModel() = ViewModelProvider(activity)[MainViewModel::class.java]

    /** From the podcast home, through a trending podcast, to its detail with the episodes shown. */
    private fun openDetail(name: String): PodcastDetailFragment {
        val home = openPodcastTab()
        // Twelve trending podcasts must be bound before one is clicked.
        TestBackend.idleUntil { home.binding.trending.rcv.adapter!!.itemCount == 12 }
        click(home.binding.trending.rcv, name)
        val detail = screen<PodcastDetailFragment>()
        // The detail screen is returned only once its episodes have arrived.
        TestBackend.idleUntil { detail.episodeAdapter.currentList.isNotEmpty() }
        return detail
    }

    @Test
    fun homeFillsItsSectionsFromTheBackend() {
        val home = openPodcastTab()
        TestBackend.idleUntil { home.binding.trending.rcv.adapter!!.itemCount == 12 }
        home.binding.apply {
            assertEquals(listOf("Morning Briefing Daily", "Ballot Box Weekly", "Le Journal du Soir"), titles(popularNvp.rcv))
            assertEquals(listOf("The Curious Traveller", "Kitchen Table Stories", "Historias de Barrio"), titles(popularSvc.rcv))
            assertEquals(listOf("Learn Something Small", "Aprende Ingles Facil"), titles(popularEdu.rcv))
            assertEquals(listOf("Society & Culture", "Comedy", "News & Politics", "Education", "Science"), titles(category.rcv))
            assertEquals(listOf("English", "Spanish", "French", "German"), titles(language.rcv))
            assertTrue(listOf(popularNvp, trending, category, popularSvc, popularEdu, language).all { it.root.visibility == View.VISIBLE })
        }
        // The trending list is also cached in Hawk, with all twelve entries.
        assertEquals(12, Hawk.get<List<Podcast>>("LIST_PODCAST_TRENDING").size)
        click(home.binding.trending.rcv, "Kitchen Table Stories")
        assertEquals(R.id.podcastDetailFragment, destination())
        // Opening a podcast puts it at the front of the recent list; "Kitchen Table Stories" has
        // p_id "p2".
        assertEquals("p2", Hawk.get<List<Podcast>>("LIST_PODCAST_RECENT")[0].p_id)
    }

    @Test
    fun languagesOpenALanguagesList() {
        val home = openPodcastTab()
        TestBackend.idleUntil { home.binding.language.rcv.adapter!!.itemCount == 4 }
        home.binding.language.more.performClick()
        val languages = screen<LanguagePodcastFragment>()
        TestBackend.idleUntil { languages.binding.rcv.adapter!!.itemCount == 4 }
        // Rows in the languages list show lowercase names such as "spanish", while the list
        // screen's title reads "Spanish".
        click(languages.binding.rcv, "spanish")
        val list = screen<ListPodcastFragment>()
        TestBackend.idleUntil { list.binding.rcvPodcast.adapter!!.itemCount > 0 }
        assertEquals("Spanish", list.binding.title.text.toString())
        assertEquals(listOf("Historias de Barrio", "Aprende Ingles Facil"), titles(list.binding.rcvPodcast))
    }

    @Test
    fun aSubCategoryChipNarrowsTheCategoryListAndScrollingLoadsTheNextPage() {
        val home = openPodcastTab()
        TestBackend.idleUntil { home.binding.category.rcv.adapter!!.itemCount == 5 }
        click(home.binding.category.rcv, "Society & Culture")
        val list = screen<ListPodcastFragment>()
        TestBackend.idleUntil { list.binding.rcvSubCategory.adapter!!.itemCount == 3 }
        // The chip row starts with "All", followed by the category's sub-categories.
        assertEquals(listOf("All", "Personal Journals", "Places & Travel"), titles(list.binding.rcvSubCategory))
        assertEquals(listOf("The Curious Traveller", "Kitchen Table Stories", "Historias de Barrio"), titles(list.binding.rcvPodcast))
        val vm = viewModel()
        // laid out, the list asked for the category's page 2: its answer comes before the chip's request
        TestBackend.idleUntil { vm.loadMorePodcast.value == false }
        click(list.binding.rcvSubCategory, "Places & Travel")
        TestBackend.idleUntil { list.binding.rcvPodcast.adapter!!.itemCount == 1 }
        // Laid out, the list shows its last row in full, so the scroll listener asks for the sub-category's
        // page 2 (empty at the backend): the page count moves on and nothing is added.
        assertEquals(listOf("The Curious Traveller"), titles(list.binding.rcvPodcast))
        // A counter of 3 means page 1 was shown and the empty page 2 was still counted as loaded.
        TestBackend.idleUntil { vm.currentPagePodcast == 3 && vm.loadMorePodcast.value == false }
        assertEquals(listOf("The Curious Traveller"), titles(list.binding.rcvPodcast))
    }

    @Test
    fun offlineTheHomeShowsTheSectionsItCached() {
        val online = openPodcastTab()
        TestBackend.idleUntil { online.binding.popularSvc.rcv.adapter!!.itemCount == 3 }
        // With no active network the app sees itself offline, and the second activity built below
        // loads in that state.
        shadowOf(activity.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val home = openPodcastTab()
        // The reload view shows, yet the sections cached by the first activity are still filled.
        TestBackend.idleUntil { home.binding.layoutReload.root.visibility == View.VISIBLE }
        assertEquals(listOf("The Curious Traveller", "Kitchen Table Stories", "Historias de Barrio"), titles(home.binding.popularSvc.rcv))
        // Trending still lists twelve entries from the cache.
        assertEquals(12, home.binding.trending.rcv.adapter!!.itemCount)
    }

    @Test
    fun withTheBackendFailingTheCachedCategoriesAndLanguagesShow() {
        // One category and one language are cached before the backend starts failing, so these are
        // all the home can show.
        Hawk.put("LIST_CATEGORY_PODCAST", listOf(CategoryPodcast("Comedy", null, "4", "c1")))
        Hawk.put("LIST_LANGUAGE_PODCAST_HOME", listOf(LanguagePodcast("English", "english", "en", "9")))
        // Everything inside runs while the backend answers every request with a failure.
        TestBackend.failing {
            val home = openPodcastTab()
            TestBackend.idleUntil { home.binding.layoutReload.root.visibility == View.VISIBLE }
            home.binding.layoutReload.reload.performClick() // asked again, the sections show their loading first
            // The order matters: first the reload view hides while the sections load again, then
            // it reappears when the retry fails. Waiting for VISIBLE alone would pass at once.
            TestBackend.idleUntil { home.binding.layoutReload.root.visibility == View.GONE }
            TestBackend.idleUntil { home.binding.layoutReload.root.visibility == View.VISIBLE }
            // Exactly the one cached category is shown.
            assertEquals(1, home.binding.category.rcv.adapter!!.itemCount)
            assertEquals(View.VISIBLE, home.binding.category.root.visibility)
            assertEquals(View.VISIBLE, home.binding.language.root.visibility)
        }
    }

    @Test
    fun detailListsTheEpisodesAndTheFavouriteToggles() {
        val detail = openDetail("The Curious Traveller")
        val header = detail.binding.titlePodcast
        assertEquals("The Curious Traveller", header.title.text.toString())
        assertEquals("Society & Culture", header.category.text.toString())
        assertEquals((1..3).map { "The Curious Traveller - Episode $it" }, titles(detail.binding.rcv))
        // The first tap adds the podcast to the favourites and changes the button text. The second
        // tap removes it and leaves an empty list, not a missing key.
        header.btnAddFavorite.performClick()
        assertEquals("p1", Hawk.get<List<Podcast>>("LIST_FAVORITE_PODCAST").single().p_id)
        assertEquals(detail.getString(R.string.added_to_favorite), header.btnAddFavorite.text.toString())
        header.btnAddFavorite.performClick()
        assertTrue(Hawk.get<List<Podcast>>("LIST_FAVORITE_PODCAST").isEmpty())
        // Row index 1 is "Episode 2"; its heart stores that episode in the episode favourites.
        detail.binding.rcv.getChildAt(1).findViewById<View>(R.id.favorite).performClick()
        assertEquals("The Curious Traveller - Episode 2", Hawk.get<List<Episode>>("LIST_FAVORITE_EPISODE").single().p_name)
        // left within a second of its episodes arriving
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(R.id.podcastFragment, destination())
    }

    @Test
    fun searchFindsPodcasts() {
        openPodcastTab()
        activity.binding.contentMain.toolbarMain.searchViewClick.performClick()
        val search = screen<SearchPodcastFragment>()
        search.binding.search.setText("kitchen")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, search.binding.layoutLoading.root.visibility) // searched only after 1 s without typing
        // After a second without typing the search request goes out, and the single match is then
        // awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TestBackend.idleUntil { search.binding.rcv.adapter!!.itemCount == 1 }
        assertEquals(listOf("Kitchen Table Stories"), titles(search.binding.rcv))
        click(search.binding.rcv, "Kitchen Table Stories")
        assertEquals(R.id.podcastDetailFragment, destination())
        // The query itself is saved in the podcast search history.
        assertEquals(listOf("kitchen"), Hawk.get<List<String>>("LIST_HISTORY_PODCAST_SEARCH"))
    }

    @Test
    fun playAllStartsTheFirstEpisodeAndOpensThePlayer() {
        val detail = openDetail("Kitchen Table Stories")
        detail.binding.titlePodcast.btnPlayAll.performClick()
        // Task by task up to the player: once shown, the Player re-posts its volume and sleep updates without end.
        val looper = shadowOf(Looper.getMainLooper())
        // At most 50 tasks, one at a time, stopping once the player is the destination. If it is
        // never reached, the final assert fails.
        repeat(50) { if (destination() != R.id.playerFragment) looper.runOneTask() }
        // Walks the recorded service starts in order up to the RadioService one. When none are
        // left, nextStartedService gives null, the sequence ends and first() throws.
        val started = generateSequence { shadowOf(activity).nextStartedService }
            .first { it.component?.className == RadioService::class.java.name }
        val episode = started.getParcelableExtra<Episode>("item")!!
        // The started episode is p2's first, served by the test backend.
        assertEquals(TestBackend.server.origin() + "/stream/p2e1.wav", episode.p_media_url)
        // The current episode list holds both of the podcast's episodes.
        assertEquals(2, Hawk.get<List<Episode>>("LIST_EPISODE_CURRENT").size)
        assertEquals(R.id.playerFragment, destination())
    }
}
