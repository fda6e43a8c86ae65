/*
 * Writes each emitted Resource unchanged into podcastRecentLiveDataPrivate, so the latest emission
 * replaces the previous one; emit does no thread switch itself.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast
import kotlinx.coroutines.flow.FlowCollector

class PodcastRecentCollector(
    private val viewModel: MainViewModel,
) : FlowCollector<Resource<List<Podcast>>> {

    override suspend fun emit(value: Resource<List<Podcast>>) {
        viewModel.podcastRecentLiveDataPrivate.value = value
    }

}
