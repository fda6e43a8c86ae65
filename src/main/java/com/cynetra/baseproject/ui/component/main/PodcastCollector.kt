/*
 * Merges paged podcast results into the view model. The value of currentPagePodcast selects the
 * branch: page 1 replaces the list, and later pages append to a copy of the current list. The
 * counter advances only after a page is published.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PodcastCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Resource<PodcastResponse>> {
    override suspend fun emit(value: Resource<PodcastResponse>) {
        // A missing page-1 list gives DataError(-101) and returns early, so the counter stays 1
        // and the next emission is again treated as page 1.
        if(viewModel.currentPagePodcast == 1){
            if(value.data?.data == null) {
                viewModel.listPodcastLiveDataPrivate.value = Resource.DataError(-101)
                return
            }
            else {
                // Subcategories are published only while currentSubCategoryPodcast is "0", and a
                // missing list is sent as empty.
                if(viewModel.currentSubCategoryPodcast == "0") viewModel.listSubCategoryPodcastLiveDataPrivate.value = Resource.Success(value.data!!.subcategory ?: emptyList())
                viewModel.listPodcastLiveDataPrivate.value = Resource.Success(value.data!!.data!!)
            }
        } else {
            // On later pages an empty result only clears loadMorePodcast, leaving the list and the
            // counter unchanged.
            if(value.data?.data == null){
                viewModel.loadMorePodcast.value = false
                return
            }
            val list: ArrayList<Podcast>? = viewModel.listPodcastLiveDataPrivate.value?.data?.let {
                ArrayList(it)
            }
            // With no current list the page is dropped, loadMorePodcast is not cleared and the
            // counter does not advance. For example, 10 items plus a page of 10 gives a new
            // 20-item list.
            list?.addAll(value.data!!.data!!) ?: return
            viewModel.loadMorePodcast.value = false
            viewModel.listPodcastLiveDataPrivate.value = Resource.Success(list)
        }
        viewModel.currentPagePodcast++
    }
}
