/*
 * Wraps the given category list in Resource.Success and stores it in MainViewModel's category
 * podcast holder, replacing whatever it held before.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.CategoryPodcast

internal fun MainViewModel.setCategoryPodcastSuccess(listCategoryPodcast: ArrayList<CategoryPodcast>) {
    categoryPodcastDataPrivate.value = Resource.Success(listCategoryPodcast)
}
