/*
 * Wraps the fragment's recommended-radio handler as a one-argument function; unlike the list
 * wrappers, it forwards a whole RadioResponse resource status unchanged.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.RadioResponse

internal class HandleRadioRecommendFunction(private val fragment: PlayerFragment) : Function1<Resource<RadioResponse>, Unit> {
    override fun invoke(status: Resource<RadioResponse>) {
        fragment.handleRadioRecommend(status)
    }
}
