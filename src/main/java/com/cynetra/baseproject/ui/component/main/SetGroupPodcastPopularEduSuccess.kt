/*
 * Wraps the podcast list in Resource.Success and stores it in MainViewModel's popular "Edu" group
 * holder, overwriting the previous value.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast

internal fun MainViewModel.setGroupPodcastPopularEduSuccess(listPodcast: ArrayList<Podcast>) {
    groupPodcastPopularEduLiveDataPrivate.value = Resource.Success(listPodcast)
}
