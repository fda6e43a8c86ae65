package com.cynetra.baseproject

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * One backend stand-in for the whole test run; the app reaches it through the app.baseUrl setting,
 * which must be set before the App starts.
 */
object TestBackend {
    val server: BackendServer by lazy {
        BackendServer.start(0).also { System.setProperty("app.baseUrl", it.baseUrl()) }
    }

    fun start() = server

    /** Runs the main looper until condition holds (work on other threads posts back to it). */
    fun idleUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
