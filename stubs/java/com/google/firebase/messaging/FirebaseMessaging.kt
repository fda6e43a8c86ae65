// Stand-in for Firebase Cloud Messaging: there is no push token in this build; written from the app's calls.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {
    /** Always a failed task. */
    val token: Task<String>
        get() = Tasks.forException(IllegalStateException("no Firebase Messaging in this build"))

    companion object {
        private val INSTANCE = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = INSTANCE
    }
}
