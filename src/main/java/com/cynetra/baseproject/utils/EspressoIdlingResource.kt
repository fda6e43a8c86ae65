package com.cynetra.baseproject.utils

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts the requests under way; the app is idle when the count is 0.
 */
object EspressoIdlingResource {
    private val counter = AtomicInteger()

    val isIdleNow: Boolean get() = counter.get() == 0

    fun increment() {
        counter.incrementAndGet()
    }

    fun decrement() {
        counter.decrementAndGet()
    }
}
