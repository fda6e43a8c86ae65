/*
 * Holds one grouped-podcast resource and, when update is called, assigns it unchanged to the view
 * model's home-podcast live data.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse

internal class PodcastHomeUpdate(
    private val viewModel: MainViewModel,
    private val resource: Resource<GroupPodcastResponse>
) {
    suspend fun update(){
        viewModel.homePodcastLiveDataPrivate.value = resource
    }
}
