// Stand-in for the maker's ads library (native ad handle): never shows anything; written from the app's calls.
package com.google.ads.pro.base

import android.view.ViewGroup

/** The stand-in AdsUtils never hands one out (every load fails), so these members do nothing. */
class NativeAds<T> internal constructor(val adsId: String) {
    fun showAds(container: ViewGroup) {}

    fun destroyAds() {}
}
