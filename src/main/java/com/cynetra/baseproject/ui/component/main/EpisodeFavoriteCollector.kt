/*
 * Forwards each favorite episode list result unchanged into the view model's private field, on the
 * thread collecting the flow.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Episode
import kotlinx.coroutines.flow.FlowCollector

class EpisodeFavoriteCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<List<Episode>>> {
    override suspend fun emit(value: Resource<List<Episode>>) {
        viewModel.episodeFavoriteLiveDataPrivate.value = value
    }
}
