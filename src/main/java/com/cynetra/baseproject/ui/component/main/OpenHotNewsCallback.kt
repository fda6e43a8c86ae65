/*
 * An ad display callback that opens the hot news screen once the ad attempt ends. It navigates
 * both when the ad fails to show and when it is closed, and logs which case happened.
 */
package com.cynetra.baseproject.ui.component.main

import android.util.Log

import com.google.ads.pro.callback.ShowAdsCallback
import com.cynetra.baseproject.MainNavDirections

internal class OpenHotNewsCallback(
    private val activity: MainActivity
) : ShowAdsCallback() {
    override fun onShowFailed(message: String) {
        super.onShowFailed(message)
        Log.d("cynetra_debug", "Inter_click_Hotnews onShowFailed: $message")
        openHotNews()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        Log.d("cynetra_debug", "Inter_click_Hotnews onAdClosed: ")
        openHotNews()
    }

    /**
     * This is shared by both outcomes, so the user reaches hot news whether or not an ad was
     * actually shown.
     */
    private fun openHotNews() {
        val action = MainNavDirections.actionGlobalHomeHotNewsFragment()
        activity.navController.navigate(action)
    }
}
