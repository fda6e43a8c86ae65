/*
 * Reports a played radio through the view model's repository. The body carries the resolved stream
 * URL in the same slot where podcasts put their id. The Espresso idling counter stays raised until
 * the flow finishes.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.App
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.tracking.TrackingBody
import com.cynetra.baseproject.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect

suspend fun trackRadio(model: MainViewModel, radio: Radio) {
    EspressoIdlingResource.increment()
    try {
        val trackingBody = TrackingBody(
            "radio"
            ,radio.name
            ,App.SP.getString("CODE_REGION", "")
            ,radio.url_resolved
            ,radio.favicon
        )
        model.repository.tracking(trackingBody).collect()
    } finally {
        EspressoIdlingResource.decrement()
    }
}
