/*
 * Flow collector that passes each emitted resource of podcasts, unchanged, into the view model's
 * favorite-podcast search live data, replacing its previous value.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast
import kotlinx.coroutines.flow.FlowCollector

internal class FavoritePodcastBySearchCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Resource<List<Podcast>>> {
    override suspend fun emit(value: Resource<List<Podcast>>) {
        viewModel.listFavoritePodcastBySearchLiveDataPrivate.value = value
    }
}
