/*
 * Handles the premium choice: it logs the event and opens the IAP fragment. No callback is held,
 * so no ad is shown and playback does not start from this choice.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.MainNavDirections

internal class PlayFromListPremiumAction(
    private val fragment: FavoriteRadioFragment,
) : () -> Unit {

    override fun invoke() {
        FirebaseAnalytics.getInstance(fragment.requireContext())
            .logEvent("Reward_premium", Bundle())
        fragment.findNavController().navigate(
            MainNavDirections.actionGlobalIAPFragment()
        )
    }

}
