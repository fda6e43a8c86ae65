package com.cynetra.baseproject

import android.os.Looper
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicInteger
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

    /** Runs block with the app pointed at a server that answers every request, after 300 ms, with HTTP 500; gives how many it got. */
    fun failing(block: () -> Unit): Int {
        val requests = AtomicInteger()
        val failing = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        failing.createContext("/") { requests.incrementAndGet(); Thread.sleep(300); it.sendResponseHeaders(500, -1); it.close() }
        failing.start()
        val up = System.getProperty("app.baseUrl")
        System.setProperty("app.baseUrl", "http://127.0.0.1:${failing.address.port}/")
        try {
            block()
        } finally {
            System.setProperty("app.baseUrl", up)
            failing.stop(0)
        }
        return requests.get()
    }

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
