/*
 * Wraps the fragment's recent-radio handler as a one-argument function, handing each resource
 * status straight to it without inspecting or filtering it.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio

internal class HandleRadioRecentFunction(private val fragment: PlayerFragment) : Function1<Resource<List<Radio>>, Unit> {
    override fun invoke(status: Resource<List<Radio>>) {
        fragment.handleRadioRecent(status)
    }
}
