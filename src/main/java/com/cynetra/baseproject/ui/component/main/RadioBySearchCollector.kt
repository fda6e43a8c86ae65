/*
 * Writes each search Resource unchanged into listRadioBySearchLiveDataPrivate, running on the
 * collecting coroutine's context; a newer emission overwrites the older.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import kotlinx.coroutines.flow.FlowCollector

class RadioBySearchCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<RadioResponse>> {
    override suspend fun emit(value: Resource<RadioResponse>) {
        viewModel.listRadioBySearchLiveDataPrivate.value = value
    }

}
