/*
 * Wraps the podcast list in Resource.Success and stores it in MainViewModel's trending group
 * holder, overwriting the previous value.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast

internal fun MainViewModel.setGroupPodcastTrendingSuccess(listPodcast: ArrayList<Podcast>) {
    groupPodcastTrendingLiveDataPrivate.value = Resource.Success(listPodcast)
}
