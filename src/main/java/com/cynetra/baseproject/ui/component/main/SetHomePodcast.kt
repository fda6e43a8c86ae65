/*
 * Stores the caller's Resource unchanged in the home podcast holder and leaves every other section
 * holder untouched.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse

internal fun MainViewModel.setHomePodcast(resource: Resource<GroupPodcastResponse>) {
    homePodcastLiveDataPrivate.value = resource
}
