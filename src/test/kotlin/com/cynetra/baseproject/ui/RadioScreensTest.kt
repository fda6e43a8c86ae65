/*
 * Tests the Home tab's pages (recommended, countries, languages) and the radio screens around it:
 * explore, all genres, category lists with paging, search with history, change region and suggest.
 * Each test builds MainActivity with Robolectric against the shared test backend. Some tests point
 * the app.baseUrl system property at another server, either a stopped one or one with extra
 * stations, and restore it in finally. shown() reads the nav host's primary fragment with an
 * unchecked cast, and homePage() picks HomeFragment's single child page of a type. The row helpers
 * read only the rows currently attached to a list.
 */
package com.cynetra.baseproject.ui

import android.os.Looper
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.cynetra.baseproject.App
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.R
import com.cynetra.baseproject.TestBackend
import com.cynetra.baseproject.data.dto.country.Country
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.adapter.RadioAdapter
import com.cynetra.baseproject.ui.component.main.MainActivity
import com.cynetra.baseproject.ui.component.main.fragment.HomeFragment
import com.cynetra.baseproject.ui.component.main.fragment.changecountry.ChangeCountryFragment
import com.cynetra.baseproject.ui.component.main.fragment.detail.ListRadioFragment
import com.cynetra.baseproject.ui.component.main.fragment.explore.CategoryRadioGenresFragment
import com.cynetra.baseproject.ui.component.main.fragment.ExploreFragment
import com.cynetra.baseproject.ui.component.main.fragment.home.CountryFragment
import com.cynetra.baseproject.ui.component.main.fragment.home.LanguageFragment
import com.cynetra.baseproject.ui.component.main.fragment.home.RecommendFragment
import com.cynetra.baseproject.ui.component.main.fragment.search.SearchRadioFragment
import com.cynetra.baseproject.ui.component.main.fragment.suggest.SuggestFragment
import com.cynetra.baseproject.ui.service.RadioService
import com.google.firebase.analytics.FirebaseAnalytics
import com.orhanobut.hawk.Hawk
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.server.BackendServer

/** The Home tab (J10–J13) and the radio screens around it (J15, J18–J22), driven through MainActivity. */
@RunWith(RobolectricTestRunner::class)
class RadioScreensTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun backend() {
            // Runs once for the class; the tests that need another server start their own.
            TestBackend.start()
        }
    }

    /**
     * The region gb's three stations in the order the backend returns them, reused by several
     * tests.
     */
    private val gbStations = listOf("Thames Morning News", "Northern Beats", "Castle Classical")

    private fun radio(id: String, name: String) =
        Radio("st-$id", name, null, "http://stored/$id.wav", null, null, null, "tag")

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Fragment> shown(a: MainActivity): T =
        a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment as T

    private inline fun <reified T : Fragment> homePage(a: MainActivity): T =
        shown<HomeFragment>(a).childFragmentManager.fragments.filterIsInstance<T>().single()

    /** The titles the list shows on screen. */
    private fun titles(rv: RecyclerView): List<String> =
        (0 until rv.childCount).mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.title)?.text?.toString() }

    private fun boxes(rv: RecyclerView): List<CheckBox> =
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<CheckBox>(R.id.cb_select)!! }

    private fun row(rv: RecyclerView, title: String): View =
        (0 until rv.childCount).map { rv.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text == title }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun listRadioTitles(a: MainActivity): List<String> {
        // Waits for both the list screen and at least one shown row, so callers get a filled list.
        TestBackend.idleUntil { shown<Fragment>(a) is ListRadioFragment && titles(shown<ListRadioFragment>(a).binding.rcv).isNotEmpty() }
        return titles(shown<ListRadioFragment>(a).binding.rcv)
    }

    @Test
    fun recommendedShowsTheRegionsStationsAndTheStoredRowsAndATapPlays() {
        // Region, recent and favourite lists are all stored before the activity is built, so Home
        // starts from them.
        App.SP.edit().putString("CODE_REGION", "gb").commit()
        Hawk.put("LIST_RADIO_RECENT", listOf(radio("r", "Recent Radio")))
        Hawk.put("LIST_RADIO_FAVORITE", listOf(radio("f", "Favourite Radio")))
        val a = main()
        val page = homePage<RecommendFragment>(a)
        TestBackend.idleUntil { titles(page.binding.recommend.rcv).size == 3 }
        assertEquals(gbStations, titles(page.binding.recommend.rcv))
        assertEquals(listOf("Recent Radio"), titles(page.binding.recent.rcv))
        assertEquals(listOf("Favourite Radio"), titles(page.binding.favorite.rcv))
        // The recommendations are cached under a key ending in the region code: for "gb",
        // LIST_RADIO_RECOMMEND_BY_gb.
        assertEquals(3, Hawk.get<List<Radio>>("LIST_RADIO_RECOMMEND_BY_gb").size)

        // the ad stand-in answers at once, so the play flow runs within the click (the player itself is not run here)
        row(page.binding.recommend.rcv, "Northern Beats").performClick()
        // The service start recorded by Robolectric for this activity, whose "item" extra is the
        // tapped station.
        val service = shadowOf(a).nextStartedService
        assertEquals(RadioService::class.java.name, service.component!!.className)
        assertEquals("Northern Beats", service.getParcelableExtra<Radio>("item")!!.name)
        assertEquals(R.id.playerFragment, a.navController.currentDestination!!.id)
        // The played station moves to the front of the recent list, ahead of the stored "Recent
        // Radio".
        assertEquals("Northern Beats", Hawk.get<List<Radio>>("LIST_RADIO_RECENT")[0].name)
    }

    @Test
    fun theHeartAddsAStationToTheFavourites() {
        App.SP.edit().putString("CODE_REGION", "gb").commit()
        val page = homePage<RecommendFragment>(main())
        TestBackend.idleUntil { titles(page.binding.recommend.rcv).size == 3 }
        row(page.binding.recommend.rcv, "Castle Classical").findViewById<View>(R.id.favorite)!!.performClick()
        // The heart's effect reaches the favourites row asynchronously, hence the wait.
        TestBackend.idleUntil { titles(page.binding.favorite.rcv).isNotEmpty() }
        assertEquals(listOf("Castle Classical"), titles(page.binding.favorite.rcv))
        assertEquals("Castle Classical", Hawk.get<List<Radio>>("LIST_RADIO_FAVORITE").single().name)
    }

    @Test
    fun countriesListTheBackendsCountriesAndATapOpensTheirStations() {
        App.SP.edit().putString("CODE_REGION", "fr").commit()
        val a = main()
        shown<HomeFragment>(a).binding.tab.getTabAt(1)!!.select()
        idle()
        // Selecting the Countries tab logs an analytics event; lastEvents holds the logged events
        // as name and params pairs.
        assertEquals("Home_tab_Countries", FirebaseAnalytics.lastEvents.last().first)
        val page = homePage<CountryFragment>(a)
        TestBackend.idleUntil { titles(page.binding.rcv).isNotEmpty() }
        // the user's region comes second
        assertEquals(listOf("USA", "France", "United Kingdom"), titles(page.binding.rcv).take(3))
        val gb = row(page.binding.rcv, "United Kingdom")
        // The row's count for the United Kingdom matches its three stations.
        assertEquals("3", gb.findViewById<TextView>(R.id.count_radio)!!.text.toString())
        gb.performClick()
        idle()
        // The stations list for gb shows the same three stations as the gb recommendations.
        assertEquals(gbStations, listRadioTitles(a))
        assertEquals("United Kingdom", shown<ListRadioFragment>(a).binding.title.text.toString())
    }

    @Test
    fun languagesListTheBackendsLanguagesAndATapOpensTheirStations() {
        val a = main()
        shown<HomeFragment>(a).binding.tab.getTabAt(2)!!.select()
        idle()
        val page = homePage<LanguageFragment>(a)
        TestBackend.idleUntil { titles(page.binding.rcv).isNotEmpty() }
        // Language rows are titled in lowercase, so the tap looks for "french".
        row(page.binding.rcv, "french").performClick()
        idle()
        assertEquals(listOf("Rive Gauche Info", "Paris Electro", "Chanson Douce"), listRadioTitles(a))
    }

    @Test
    fun withTheBackendDownTheRawListsShow() {
        // Starts a server on a free port (0), stops it at once and keeps its URL, which gives an
        // address where nothing answers.
        val down = BackendServer.start(0).also { it.stop() }.baseUrl()
        // Saved so finally can restore it; later tests read the same property.
        val up = System.getProperty("app.baseUrl")
        System.setProperty("app.baseUrl", down)
        try {
            val a = main()
            val home = shown<HomeFragment>(a)
            home.binding.tab.getTabAt(1)!!.select()
            idle()
            val countries = homePage<CountryFragment>(a)
            TestBackend.idleUntil { titles(countries.binding.rcv).isNotEmpty() }
            // With the backend unreachable, the countries still show, with USA first.
            assertEquals("USA", titles(countries.binding.rcv)[0])
            home.binding.tab.getTabAt(2)!!.select()
            idle()
            val languages = homePage<LanguageFragment>(a)
            TestBackend.idleUntil { titles(languages.binding.rcv).isNotEmpty() }
            // The languages likewise still show, with "english" first.
            assertEquals("english", titles(languages.binding.rcv)[0])
            // no recommendations stored for the region: the reload view
            assertEquals(View.VISIBLE, homePage<RecommendFragment>(a).binding.recommend.layoutReload.root.visibility)

            // countries stored by an earlier start: they show, with no reload view over them
            Hawk.put("LIST_COUNTRY", listOf(Country("1", "France", "fr", 3, null), Country("2", "USA", "us", 7, null)))
            // A second activity, so its countries come from the list just stored in Hawk.
            val b = main()
            shown<HomeFragment>(b).binding.tab.getTabAt(1)!!.select()
            idle()
            val stored = homePage<CountryFragment>(b)
            TestBackend.idleUntil { titles(stored.binding.rcv).isNotEmpty() }
            assertEquals(listOf("USA", "France"), titles(stored.binding.rcv))
            // The stored countries show without the reload view over them.
            assertEquals(View.GONE, stored.binding.layoutReload.root.visibility)
        } finally {
            System.setProperty("app.baseUrl", up)
        }
    }

    @Test
    fun exploreGroupsTheCategoriesIntoItsThreeSectionsAndATapOpensTheList() {
        val a = main()
        // Switches tabs through the bottom navigation, as a user would.
        a.binding.contentMain.bnv.selectedItemId = R.id.exploreFragment
        idle()
        val explore = shown<ExploreFragment>(a)
        // The wait is on the g section only; the dns and mr rows are read right after it.
        TestBackend.idleUntil { titles(explore.binding.g.rcv).isNotEmpty() }
        assertEquals(listOf("News", "Talk", "Sports"), titles(explore.binding.dns.rcv))
        assertEquals(listOf("Pop", "Rock", "Jazz"), titles(explore.binding.mr.rcv))
        assertEquals(listOf("Classical", "Electronic", "Country"), titles(explore.binding.g.rcv).take(3))
        row(explore.binding.mr.rcv, "Rock").performClick()
        idle()
        assertEquals(listOf("Canyon Rock FM"), listRadioTitles(a))
        val list = shown<ListRadioFragment>(a)
        row(list.binding.rcv, "Canyon Rock FM").findViewById<View>(R.id.favorite)!!.performClick()
        assertEquals("Canyon Rock FM", Hawk.get<List<Radio>>("LIST_RADIO_FAVORITE").single().name)
        // The list screen's search button opens the radio search.
        list.binding.search.performClick()
        assertEquals(R.id.searchRadioFragment, a.navController.currentDestination!!.id)
    }

    @Test
    fun seeMoreOpensAllGenres() {
        val a = main()
        a.binding.contentMain.bnv.selectedItemId = R.id.exploreFragment
        idle()
        val explore = shown<ExploreFragment>(a)
        // The "more" link shows once the section has been filled.
        TestBackend.idleUntil { explore.binding.g.more.visibility == View.VISIBLE }
        explore.binding.g.more.performClick()
        idle()
        val genres = shown<CategoryRadioGenresFragment>(a)
        TestBackend.idleUntil { titles(genres.binding.rcv).isNotEmpty() }
        assertEquals(listOf("Classical", "Electronic", "Country"), titles(genres.binding.rcv).take(3))
        row(genres.binding.rcv, "Classical").performClick()
        idle()
        assertEquals(listOf("Castle Classical", "Alpen Klassik"), listRadioTitles(a))
    }

    /** A backend whose "pop" category holds 60 stations, two pages of 50. */
    private fun bigBackend(): BackendServer {
        // The stub data is copied to a temporary directory so it can be extended without touching
        // the shared files.
        val dir = Files.createTempDirectory("backend").toFile()
        File("stubs/server/data").listFiles()!!.forEach { it.copyTo(File(dir, it.name)) }
        // 56 extra "pop" stations. With the category's stations already in the data, they make the
        // 60 the test expects.
        val extra = (1..56).joinToString(",") {
            """{"stationuuid":"st-x-$it","name":"Extra Pop $it","url_resolved":"{origin}/stream/x-$it.wav","countrycode":"zz","languagecode":"zz","categories":["pop"]}"""
        }
        val radios = File(dir, "radios.json")
        // The closing bracket of the JSON array is dropped, the extra entries are appended, and
        // the array is closed again.
        radios.writeText(radios.readText().trimEnd().removeSuffix("]") + ",$extra]")
        // Tells the server where to read its data from.
        System.setProperty("stubs.server.data", dir.path)
        try {
            // The server has read its data by the time it returns, so finally can clear the
            // property and delete the copy right away.
            return BackendServer.start(0) // it reads its data as it starts
        } finally {
            System.clearProperty("stubs.server.data")
            dir.deleteRecursively()
        }
    }

    @Test
    fun aCategorysListLoadsThePageAfterOnScroll() {
        val big = bigBackend()
        val up = System.getProperty("app.baseUrl")
        System.setProperty("app.baseUrl", big.baseUrl())
        try {
            val a = main()
            // Navigates directly to explore rather than through the bottom navigation.
            a.navController.navigate(R.id.exploreFragment)
            idle()
            val explore = shown<ExploreFragment>(a)
            TestBackend.idleUntil { titles(explore.binding.mr.rcv).isNotEmpty() }
            row(explore.binding.mr.rcv, "Pop").performClick()
            idle()
            listRadioTitles(a)
            val rcv = shown<ListRadioFragment>(a).binding.rcv
            val adapter = rcv.adapter as RadioAdapter
            // Only the first page of 50 is loaded at first.
            assertEquals(50, adapter.currentList.size)
            // Scrolling to the last loaded row triggers the request for the next page, which
            // brings the list to 60.
            rcv.scrollToPosition(49)
            TestBackend.idleUntil { adapter.currentList.size == 60 }
            // The new page is appended in order, so the last station is "Extra Pop 56".
            assertEquals("Extra Pop 56", adapter.currentList.last().name)
        } finally {
            System.setProperty("app.baseUrl", up)
            big.stop()
        }
    }

    private fun search(a: MainActivity, key: String): SearchRadioFragment {
        val search = shown<SearchRadioFragment>(a)
        search.binding.search.setText(key)
        // A second of looper time lets the search's delay pass, so the request goes out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return search
    }

    @Test
    fun searchShowsTheMatchingStationsAndKeepsTheQueryInTheHistory() {
        val a = main()
        a.binding.contentMain.toolbarMain.searchViewClick.performClick()
        idle()
        val search = search(a, "news")
        TestBackend.idleUntil { titles(search.binding.rcv).isNotEmpty() }
        // Both stations whose names contain "news", in the backend's order.
        assertEquals(listOf("Harbor City News 24", "Thames Morning News"), titles(search.binding.rcv))
        row(search.binding.rcv, "Thames Morning News").findViewById<View>(R.id.favorite)!!.performClick()
        idle()
        assertEquals(listOf("news"), Hawk.get<List<String>>("LIST_HISTORY_RADIO_SEARCH"))

        // Clearing the field brings back the history list with the saved query.
        search.binding.clear.performClick()
        TestBackend.idleUntil { titles(search.binding.rcvHistory) == listOf("news") }
        // Deletes the only entry, leaving an empty list stored under the key rather than no value.
        search.binding.rcvHistory.getChildAt(0).findViewById<View>(R.id.delete)!!.performClick()
        TestBackend.idleUntil { search.binding.rcvHistory.childCount == 0 }
        assertEquals(emptyList<String>(), Hawk.get<List<String>>("LIST_HISTORY_RADIO_SEARCH"))
    }

    @Test
    fun clearingTheFieldDropsTheSearchOfTheTextBefore() {
        val a = main()
        a.navController.navigate(MainNavDirections.actionGlobalSearchRadioFragment())
        idle()
        val search = search(a, "news") // its request is on its way
        search.binding.clear.performClick()
        // Twenty rounds of 100 ms of looper time, each with 50 ms of real sleep, give the
        // in-flight answer time to arrive. The history still shows afterwards, so the late answer
        // was dropped.
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
        assertEquals(View.VISIBLE, search.binding.rcvHistory.visibility)
        assertEquals(View.INVISIBLE, search.binding.rcv.visibility)
    }

    @Test
    fun aSearchWithNoMatchShowsTheNoItemView() {
        val a = main()
        a.navController.navigate(MainNavDirections.actionGlobalSearchRadioFragment())
        idle()
        val search = search(a, "qqq")
        // A query matching no station shows the no-item view, and the result list stays hidden.
        TestBackend.idleUntil { search.binding.noItem.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, search.binding.rcv.visibility)
    }

    @Test
    fun changingTheRegionSavesTheCodeAndReloadsTheRecommendations() {
        App.SP.edit().putString("CODE_REGION", "gb").commit()
        val a = main()
        val recommend = homePage<RecommendFragment>(a)
        TestBackend.idleUntil { titles(recommend.binding.recommend.rcv) == gbStations }
        a.binding.contentMain.toolbarMain.icCountry.performClick()
        idle()
        val change = shown<ChangeCountryFragment>(a)
        TestBackend.idleUntil { boxes(change.binding.rv).isNotEmpty() }
        // The checked box shows the current region, gb.
        assertEquals("United Kingdom", boxes(change.binding.rv).single { it.isChecked }.text)
        // the search narrows the countries Main loaded at start
        change.binding.searchView.setQuery("ger", false)
        TestBackend.idleUntil { boxes(change.binding.rv).map { it.text.toString() } == listOf("Germany") }
        // An empty query brings back the full list.
        change.binding.searchView.setQuery("", false)
        TestBackend.idleUntil { boxes(change.binding.rv).any { it.text == "France" } }
        // Clicking France moves the check, so exactly one box stays checked.
        boxes(change.binding.rv).first { it.text == "France" }.performClick()
        idle()
        assertEquals("France", boxes(change.binding.rv).single { it.isChecked }.text)
        // Done saves the region code and goes back to Home.
        change.binding.done.performClick()
        idle()
        assertEquals("fr", App.SP.getString("CODE_REGION", null))
        assertEquals(R.id.homeFragment, a.navController.currentDestination!!.id)
        val page = homePage<RecommendFragment>(a)
        // Home reloads its recommendations for fr.
        TestBackend.idleUntil { titles(page.binding.recommend.rcv) == listOf("Rive Gauche Info", "Paris Electro", "Chanson Douce") }
    }

    @Test
    fun suggestAsksForANameThenLogsTheSuggestionAndCloses() {
        val a = main()
        a.navController.navigate(MainNavDirections.actionGlobalSuggestFragment())
        idle()
        val suggest = shown<SuggestFragment>(a)
        // Submitting with no name only sets the hint and stays on the screen.
        suggest.binding.submit.performClick()
        idle()
        assertEquals(a.getString(R.string.please_enter_name_of_station), suggest.binding.nameSuggest.hint.toString())
        assertEquals(R.id.suggestFragment, a.navController.currentDestination!!.id)

        suggest.binding.nameSuggest.setText("Radio Nowhere")
        suggest.binding.urlSuggest.setText("http://nowhere")
        suggest.binding.submit.performClick()
        idle()
        // Takes the last logged analytics event, apart into its name and its parameters.
        val (name, params) = FirebaseAnalytics.lastEvents.last()
        assertEquals("prox_suggest_layout", name)
        assertEquals("Radio Nowhere", params!!.getString("name_station"))
        assertEquals("http://nowhere", params.getString("url_station"))
        assertEquals(a.getString(R.string.thank_you_for_suggestion), ShadowToast.getTextOfLatestToast())
        // After a valid submission the screen closes back to Home.
        assertEquals(R.id.homeFragment, a.navController.currentDestination!!.id)
    }
}
