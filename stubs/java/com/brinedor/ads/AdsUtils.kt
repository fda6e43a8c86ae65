// Stand-in for the maker's ads library: no ad is ever shown; written from the app's calls.
package com.brinedor.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.google.ads.pro.base.BannerAds
import com.google.ads.pro.base.InterstitialAds
import com.google.ads.pro.base.NativeAds
import com.google.ads.pro.callback.LoadAdsCallback
import com.google.ads.pro.callback.ShowAdsCallback

/**
 * Every show ends at once with onAdClosed, every load reports onLoadFailed (and returns null),
 * the splash load reports InterstitialAds.Status.ERROR and observeLoadAds calls back at once.
 * Callbacks run on the main thread: synchronously when called there, else posted to it.
 */
object AdsUtils {
    private const val NO_ADS = "no ads in this build"

    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    fun setKeyRemoteConfig(key: String) {}

    fun registerDisableOpenAdsAt(activityClass: Class<out Activity>) {}

    fun addStyleNative(styleId: Int, @LayoutRes layoutRes: Int) {}

    fun observeLoadAds(activity: Activity, onReady: () -> Unit) {
        onMain(onReady)
    }

    fun loadSplashAds(activity: Activity, owner: Activity, onStatus: (InterstitialAds.Status) -> Unit): InterstitialAds? {
        onMain { onStatus(InterstitialAds.Status.ERROR) }
        return InterstitialAds()
    }

    fun showSplashAds(activity: Activity, callback: ShowAdsCallback) {
        onMain { callback.onAdClosed() }
    }

    fun loadInterstitialAds(activity: Activity, adKey: String) {}

    fun showInterstitialAds(activity: Activity, adKey: String, callback: ShowAdsCallback) {
        onMain { callback.onAdClosed() }
    }

    fun loadRewardAds(activity: Activity, adKey: String) {}

    fun showRewardAds(activity: Activity, adKey: String, callback: ShowAdsCallback) {
        onMain { callback.onAdClosed() }
    }

    fun loadNativeAds(activity: Activity, container: ViewGroup?, adKey: String, callback: LoadAdsCallback): NativeAds<*>? {
        onMain { callback.onLoadFailed(NO_ADS) }
        return null
    }

    fun loadNativeAds(activity: Activity, adKey: String, count: Int) {}

    fun showNativeAds(activity: Activity, container: FrameLayout, adKey: String, index: Int) {}

    fun loadBannerAds(activity: Activity, container: FrameLayout, adKey: String, callback: LoadAdsCallback): BannerAds<*>? {
        onMain { callback.onLoadFailed(NO_ADS) }
        return null
    }
}
