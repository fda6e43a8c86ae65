/*
 * Runs DataRepository against a real BackendServer on a free port, with the real network check and
 * local store, and checks parsed station pages, error codes for an HTTP failure and for no
 * connection, and recent stations read back from Hawk.
 */
package com.cynetra.baseproject.data

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.error.NETWORK_ERROR
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.data.local.LocalData
import com.cynetra.baseproject.data.remote.RemoteData
import com.cynetra.baseproject.data.remote.ServiceGenerator
import com.cynetra.baseproject.utils.network.Network
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.BackendServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataRepositoryTest {
    private lateinit var server: BackendServer
    private lateinit var context: Context
    private lateinit var repository: DataRepository

    @Before
    fun setUp() {
        server = BackendServer.start(0)
        // Set before the repository is built, so its network code reaches this server through
        // app.baseUrl.
        System.setProperty("app.baseUrl", server.baseUrl())
        context = RuntimeEnvironment.getApplication()
        repository = DataRepository(RemoteData(ServiceGenerator(), Network(context)), LocalData(context), Dispatchers.IO)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun stationsByCountryParseIntoRadiosWithTheirStream() = runBlocking {
        // first() takes the flow's first emission; data!! fails the test if it carries no data.
        val radios = repository.requestRadioByCountry("us", 1).first().data!!
        assertTrue(radios.data!!.isNotEmpty())
        // Every stream must be served from this server's origin and every station must have a
        // name.
        assertTrue(radios.data!!.all { it.url_resolved!!.startsWith(server.origin()) && it.name != null })
        assertTrue(radios.myPage!!.totalPages!! >= 1)
    }

    @Test
    fun anHttpFailureAndNoConnectionGiveTheirErrorCodes() = runBlocking {
        // frames.json is a template leftover the backend doesn't serve: 404
        assertEquals(NETWORK_ERROR, repository.requestFrames().first().errorCode)
        @Suppress("DEPRECATION")
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(NO_INTERNET_CONNECTION, repository.requestAllCountries().first().errorCode)
    }

    @Test
    fun recentRadiosReadBackWhatHawkStored() = runBlocking {
        // Hawk must be initialised before put; the repository reads the list stored under
        // LIST_RADIO_RECENT.
        Hawk.init(context).build()
        val radio = Radio("1", "One", "u", "http://x/1", "f", "US", "en", "pop")
        Hawk.put("LIST_RADIO_RECENT", listOf(radio))
        assertEquals(listOf(radio), repository.requestRadioRecent().first().data)
    }
}
