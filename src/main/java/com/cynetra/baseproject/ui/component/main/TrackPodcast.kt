/*
 * Reports a podcast view through the view model's repository, with the stored region code or an
 * empty string if none is saved. The Espresso idling counter stays raised until the flow finishes.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.App
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.tracking.TrackingBody
import com.cynetra.baseproject.utils.EspressoIdlingResource
import kotlinx.coroutines.flow.collect

suspend fun trackPodcast(model: MainViewModel, podcast: Podcast) {
    EspressoIdlingResource.increment()
    try {
        val trackingBody = TrackingBody(
            "podcast"
            ,podcast.p_name
            ,App.SP.getString("CODE_REGION", "")
            ,podcast.p_id
            ,podcast.p_image
        )
        model.repository.tracking(trackingBody).collect()
    } finally {
        // Runs even when collecting throws, so tests are never left waiting.
        EspressoIdlingResource.decrement()
    }
}
