/*
 * Flow collector that copies each emitted resource of favorite podcasts, unchanged, into the view
 * model's podcast-favorite live data.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast
import kotlinx.coroutines.flow.FlowCollector

internal class PodcastFavoriteCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Resource<List<Podcast>>> {
    override suspend fun emit(value: Resource<List<Podcast>>) {
        viewModel.podcastFavoriteLiveDataPrivate.value = value
    }
}
