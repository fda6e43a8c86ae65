// Stand-in for Firebase Analytics: logs events to logcat and keeps the last few in memory for tests; written from the app's calls.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.annotation.VisibleForTesting

class FirebaseAnalytics private constructor() {
    fun logEvent(name: String, params: Bundle?) {
        Log.d(TAG, "logEvent $name $params")
        synchronized(events) {
            events.add(name to params?.let { Bundle(it) })
            if (events.size > MAX_EVENTS) events.removeAt(0)
        }
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private const val MAX_EVENTS = 100
        private val INSTANCE = FirebaseAnalytics()
        private val events = ArrayList<Pair<String, Bundle?>>()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = INSTANCE

        /** Tests only: the last events logged (name, copy of params), oldest first. */
        @VisibleForTesting
        @JvmStatic
        val lastEvents: List<Pair<String, Bundle?>>
            get() = synchronized(events) { events.toList() }
    }
}
