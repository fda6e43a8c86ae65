package com.cynetra.baseproject.utils

/**
 * Wraps any receiver, including null, in an unhandled SingleEvent.
 */
fun <T>T.eventOf(): SingleEvent<T> = SingleEvent<T>(this)
