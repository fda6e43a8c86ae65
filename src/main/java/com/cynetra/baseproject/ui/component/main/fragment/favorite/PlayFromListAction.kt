package com.cynetra.baseproject.ui.component.main.fragment.favorite

import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.cynetra.baseproject.MainNavDirections
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.ui.service.RadioService
import com.orhanobut.hawk.Hawk

/**
 * Plays the radio at once with no ad: saves the given list under LIST_RADIO_CURRENT, starts
 * RadioService with this radio, then opens the player.
 */
internal class PlayFromListAction(
    private val fragment: FavoriteRadioFragment,
    private val radio: Radio,
    private val list: List<Radio>
) : () -> Unit {

    override fun invoke() {
        fragment.updateRadioRecent(radio)
        Hawk.put("LIST_RADIO_CURRENT", list)
        Intent(fragment.requireContext(), RadioService::class.java).apply {
            putExtra("item", radio)
            fragment.requireActivity().startService(this)
        }
        fragment.findNavController()
            .navigate(MainNavDirections.actionGlobalPlayerFragment())
    }

}
