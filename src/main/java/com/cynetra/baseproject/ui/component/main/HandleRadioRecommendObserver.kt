/*
 * A function object that passes each recommended radio Resource to
 * MainActivity.handleRadioRecommend, so it can serve as an observer callback.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.RadioResponse

internal class HandleRadioRecommendObserver(private val receiver: MainActivity) :
    (Resource<RadioResponse>) -> Unit {
    override fun invoke(resource: Resource<RadioResponse>) {
        receiver.handleRadioRecommend(resource)
    }
}
