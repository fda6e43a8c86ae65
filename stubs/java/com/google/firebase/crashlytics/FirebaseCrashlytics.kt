// Stand-in for Firebase Crashlytics: collects and sends nothing; written from the app's calls.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    fun setCrashlyticsCollectionEnabled(enabled: Boolean) {}

    companion object {
        private val INSTANCE = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = INSTANCE
    }
}
