// Stand-in for the maker's consent (CMP) library: never shows a form and calls back at once; written from the app's calls.
package com.consent

import android.app.Activity
import android.os.Handler
import android.os.Looper

class ConsentManager(private val activity: Activity) {
    fun reset() {}

    /** Calls onDone on the main thread: synchronously when called there, else posted to it. */
    fun request(onDone: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) onDone() else Handler(Looper.getMainLooper()).post(onDone)
    }
}
