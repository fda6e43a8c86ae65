/*
 * Builds the paged episode list. Page one replaces the list and later pages append to it. The page
 * counter advances only when a step succeeds, and a null payload ends the step early.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.EpisodeResponse
import kotlinx.coroutines.flow.FlowCollector

class EpisodeCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<EpisodeResponse>> {
    override suspend fun emit(value: Resource<EpisodeResponse>) {
        // On page one, a null payload becomes data error -101 rather than an empty list.
        if (viewModel.currentPageEpisode == 1) {
            if (value.data == null) {
                viewModel.listEpisodeLiveDataPrivate.value = Resource.DataError(
                    -101
                )
                return
            } else {
                val episodes = value.data!!.data!!
                viewModel.listEpisodeLiveDataPrivate.value = Resource.Success(episodes)

            }
        } else {
            if (value.data == null) {
                // On later pages, a null payload clears the load-more flag and leaves the shown
                // list as it was.
                viewModel.loadMoreEpisode.value = false
                return
            } else {
                val current = viewModel.listEpisodeLiveDataPrivate.value
                val currentEpisodes = if (current != null && current.data != null) {
                    current.data!!.toMutableList()
                } else {
                    null
                }
                // Nothing loaded yet to append to: keep the page unchanged
                val allEpisodes = currentEpisodes?.plus(value.data!!.data!!) ?: return
                viewModel.loadMoreEpisode.value = false
                viewModel.listEpisodeLiveDataPrivate.value = Resource.Success(allEpisodes)
            }
        }
        // Example: after page 1 succeeds the counter reads 2, so the next emission takes the
        // append path.
        viewModel.currentPageEpisode++
    }
}
