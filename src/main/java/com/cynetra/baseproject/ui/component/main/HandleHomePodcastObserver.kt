/*
 * A function object that passes each home podcast Resource to MainActivity.handleHomePodcast, so
 * it can be registered as an observer callback.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse

internal class HandleHomePodcastObserver(private val receiver: MainActivity) :
    (Resource<GroupPodcastResponse>) -> Unit {
    override fun invoke(resource: Resource<GroupPodcastResponse>) {
        receiver.handleHomePodcast(resource)
    }
}
