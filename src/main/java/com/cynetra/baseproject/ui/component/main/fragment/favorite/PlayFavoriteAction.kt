/*
 * Wraps the favourite-radio play path as a () -> Unit, so a screen can pass it wherever a plain
 * callback is taken. Each invoke repeats the same steps with the fragment and radio fixed at
 * construction.
 */
package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.service.RadioService
import com.orhanobut.hawk.Hawk

/**
 * Like the recent-list version, but stores the favorite adapter's list under LIST_RADIO_CURRENT
 * before starting RadioService and opening the player.
 */
internal class PlayFavoriteAction(
    private val fragment: FavoriteRadioFragment,
    private val radio: Radio
) : () -> Unit {

    override fun invoke() {
        fragment.updateRadioRecent(radio)
        // The whole adapter list is stored, not one item, so MainActivity's reminder handler can
        // later pick the entry at RadioService.currentPosition.
        Hawk.put("LIST_RADIO_CURRENT", fragment.favoriteAdapter.currentList)
        Intent(fragment.requireContext(), RadioService::class.java).apply {
            putExtra("item", radio)
            fragment.requireActivity().startService(this)
        }
        fragment.findNavController()
            .navigate(MainNavDirections.actionGlobalPlayerFragment())
    }

}
