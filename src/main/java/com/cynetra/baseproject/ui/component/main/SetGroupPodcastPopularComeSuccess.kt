/*
 * Wraps the podcast list in Resource.Success and stores it in MainViewModel's popular "Come" group
 * holder, overwriting the previous value.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast

internal fun MainViewModel.setGroupPodcastPopularComeSuccess(listPodcast: ArrayList<Podcast>) {
    groupPodcastPopularComeLiveDataPrivate.value = Resource.Success(listPodcast)
}
