package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.google.ads.pro.callback.ShowAdsCallback
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.service.RadioService
import com.orhanobut.hawk.Hawk

// Starts playback once the ad is closed or could not be shown.
internal class PlayFavoriteAdCallback(
    private val fragment: FavoriteRadioFragment,
    private val radio: Radio
) : ShowAdsCallback() {

    /**
     * Unlike PlayFromListAdCallback, stores the favorite list, not the recent list, as the current
     * list before starting RadioService and opening the player.
     */
    private fun navigation() {
        fragment.updateRadioRecent(radio)
        Hawk.put("LIST_RADIO_CURRENT", fragment.favoriteAdapter.currentList)
        Intent(fragment.requireContext(), RadioService::class.java).apply {
            putExtra("item", radio)
            fragment.requireActivity().startService(this)
        }
        fragment.findNavController()
            .navigate(MainNavDirections.actionGlobalPlayerFragment())
    }

    /**
     * A failed ad still starts playback, so the radio does not depend on an ad being available.
     */
    override fun onShowFailed(message: String?) {
        super.onShowFailed(message)
        navigation()
    }

    override fun onAdClosed() {
        super.onAdClosed()
        navigation()
    }

}
