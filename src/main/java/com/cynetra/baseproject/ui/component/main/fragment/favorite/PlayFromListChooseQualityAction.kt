/*
 * Picks how a radio from a list gets played. With reward ads on, it opens a quality dialog whose
 * choices lead to the IAP screen, a reward ad or an interstitial. Otherwise it shows the
 * interstitial straight away. Playback is left to the shared PlayFromListAdCallback, which stores
 * the list it was given.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.ui.component.main.dialog.ChooseQualityPlayBottomDialog
import com.brinedor.ads.AdsUtils

internal class PlayFromListChooseQualityAction(
    private val isRewardAds: Boolean,
    private val fragment: FavoriteRadioFragment,
    private val callback: PlayFromListAdCallback
) : () -> Unit {

    override fun invoke() {
        if (isRewardAds) {
            // Loads the reward ad before the dialog opens, under the same key that
            // PlayFromListHighQualityAction shows later.
            AdsUtils.loadRewardAds(
                fragment.requireActivity(),
                "Reward_ID_Play_Radio"
            )
            FirebaseAnalytics.getInstance(fragment.requireContext())
                .logEvent("Click_reward", Bundle())

            ChooseQualityPlayBottomDialog().apply {
                setClickQualityProListener(PlayFromListPremiumAction(fragment))
                setClickQualityHighListener(PlayFromListHighQualityAction(fragment, callback))
                setClickQualityNormalListener(PlayFromListNormalQualityAction(fragment, callback))
            }.show(
                fragment.requireActivity().supportFragmentManager,
                "choose_quality"
            )
        } else {
            // There is no dialog on this path: the callback saves the list and starts playback
            // after the interstitial closes or fails to show.
            AdsUtils.showInterstitialAds(
                fragment.requireActivity(),
                "ID_Inter_Play",
                callback
            )
        }
    }

}
