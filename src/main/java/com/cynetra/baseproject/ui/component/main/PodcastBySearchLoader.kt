/*
 * Runs a podcast search for the given key through the view model's repository and pushes every
 * emitted resource into the search-results live data.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.utils.EspressoIdlingResource

internal class PodcastBySearchLoader(
    private val viewModel: MainViewModel,
    private val key: String
) {
    suspend fun load(){
        // The idling counter stays raised for the whole collection, and finally lowers it even on
        // failure or cancellation, so increments and decrements stay paired.
        EspressoIdlingResource.increment()
        try {
            viewModel.repository.requestPodcastBySearch(key).collect {
                viewModel.listPodcastBySearchLiveDataPrivate.value = it
            }
        } finally {
            EspressoIdlingResource.decrement()
        }
    }
}
