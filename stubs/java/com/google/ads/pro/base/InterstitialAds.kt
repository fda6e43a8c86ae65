// Stand-in for the maker's ads library (interstitial/splash ad handle): no ad is ever shown; written from the app's calls.
package com.google.ads.pro.base

/** Returned by AdsUtils.loadSplashAds, which then reports Status.ERROR. */
class InterstitialAds internal constructor() {
    enum class Status { LOADED, ERROR }
}
