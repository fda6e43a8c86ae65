/*
 * Stores the home resource, then sets seven section holders, including category and language, to
 * DataError(100); each keeps that state until its matching success setter writes a new list.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse

internal fun MainViewModel.setHomePodcastAndResetOthers(resource: Resource<GroupPodcastResponse>) {
    homePodcastLiveDataPrivate.value = resource
    // Each reset writes a fresh DataError, so any earlier success list in that holder is
    // discarded.
    groupPodcastPopularNvpLiveDataPrivate.value = Resource.DataError(100)
    groupPodcastTrendingLiveDataPrivate.value = Resource.DataError(100)
    categoryPodcastDataPrivate.value = Resource.DataError(100)
    groupPodcastPopularSvcLiveDataPrivate.value = Resource.DataError(100)
    groupPodcastPopularEduLiveDataPrivate.value = Resource.DataError(100)
    languagePodcastHomeLiveDataPrivate.value = Resource.DataError(100)
    groupPodcastPopularComeLiveDataPrivate.value = Resource.DataError(100)
}
