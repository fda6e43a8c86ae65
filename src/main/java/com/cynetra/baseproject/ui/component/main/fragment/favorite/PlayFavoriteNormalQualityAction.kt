/*
 * Handles the normal-quality choice: it logs the event, then shows the interstitial through the
 * same callback, so playback starts when the ad closes or cannot be shown, with no reward ad
 * involved.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brinedor.ads.AdsUtils

internal class PlayFavoriteNormalQualityAction(
    private val fragment: FavoriteRadioFragment,
    private val callback: PlayFavoriteAdCallback
) : () -> Unit {

    override fun invoke() {
        FirebaseAnalytics.getInstance(fragment.requireContext())
            .logEvent("Reward_normal_quality", Bundle())

        AdsUtils.showInterstitialAds(
            fragment.requireActivity(),
            "ID_Inter_Play",
            callback
        )
    }

}
