/*
 * Flow collector that copies each emitted resource of radio search-history strings, unchanged,
 * into the view model's matching live data.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import kotlinx.coroutines.flow.FlowCollector

internal class HistoryRadioBySearchCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Resource<List<String>>> {
    override suspend fun emit(value: Resource<List<String>>) {
        viewModel.listHistoryRadioBySearchLiveDataPrivate.value = value
    }
}
