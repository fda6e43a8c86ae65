/*
 * Stores each emitted Resource of recent radios as-is in radioRecentLiveDataPrivate, with no
 * mapping or thread switch, so the newest emission wins.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import kotlinx.coroutines.flow.FlowCollector

class RadioRecentCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<List<Radio>>> {
    override suspend fun emit(value: Resource<List<Radio>>) {
        viewModel.radioRecentLiveDataPrivate.value = value
    }

}
