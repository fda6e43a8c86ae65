// Stand-in for the maker's ads library (Application base class the app extends): starts no ad SDK; written from the app's calls.
package com.brinedor.ads

import android.app.Application

abstract class AdsApplication : Application() {
    abstract fun getAppsFlyerKey(): String

    abstract fun getRoi360(): Boolean
}
