/*
 * Feeds paged radio responses into MainViewModel, choosing by currentPageRadio whether to replace
 * or extend listRadioLiveDataPrivate. Only a page whose data arrives advances currentPageRadio by
 * one, so the view model's next request asks for the following page.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import kotlinx.coroutines.flow.FlowCollector

class RequestRadiosCollector(private val viewModel: MainViewModel) : FlowCollector<Resource<RadioResponse>> {
    override suspend fun emit(value: Resource<RadioResponse>) {
        // The first page replaces the list, later pages are appended to it
        if (viewModel.currentPageRadio == 1) {
            if (value.data == null) {
                // A failed first page becomes DataError(-101) and returns before the page counter
                // moves, so a retry asks for page 1 again.
                viewModel.listRadioLiveDataPrivate.value = Resource.DataError(-101)
                return
            }
            viewModel.listRadioLiveDataPrivate.value = Resource.Success(value.data?.data!!)
            // Missing paging info gives 0.
            viewModel.maxPageRadio = value.data?.myPage?.totalPages ?: 0
        } else {
            if (value.data == null) {
                viewModel.loadMoreRadio.value = false
                return
            }
            // With no list held yet, the page is dropped and loadMoreRadio is left unchanged.
            val tmp = viewModel.listRadioLiveDataPrivate.value?.data ?: return
            // A new list is built, so the posted value is a fresh object rather than the held list
            // mutated.
            val tmpList: ArrayList<Radio> = ArrayList(tmp)
            tmpList.addAll(value.data!!.data!!)
            viewModel.loadMoreRadio.value = false
            viewModel.listRadioLiveDataPrivate.value = Resource.Success(tmpList)
        }
        viewModel.currentPageRadio += 1
    }
}
