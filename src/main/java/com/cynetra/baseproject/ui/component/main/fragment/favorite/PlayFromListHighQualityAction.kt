/*
 * Handles the high-quality choice: it logs the event, then shows the reward ad loaded by
 * PlayFromListChooseQualityAction, and PlayFromListAdCallback starts playback when that ad closes
 * or fails to show.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.brinedor.ads.AdsUtils

internal class PlayFromListHighQualityAction(
    private val fragment: FavoriteRadioFragment,
    private val callback: PlayFromListAdCallback
) : () -> Unit {

    override fun invoke() {
        FirebaseAnalytics.getInstance(fragment.requireContext())
            .logEvent("Reward_high_quality", Bundle())

        AdsUtils.showRewardAds(
            fragment.requireActivity(),
            "Reward_ID_Play_Radio",
            callback
        )
    }

}
