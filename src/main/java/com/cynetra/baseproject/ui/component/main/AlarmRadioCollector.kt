/*
 * Hands each alarm radio list result as is to the view model's private field, on the collecting
 * thread, without filtering it.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import kotlinx.coroutines.flow.FlowCollector

class AlarmRadioCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<List<AlarmRadio>>> {
    override suspend fun emit(value: Resource<List<AlarmRadio>>) {
        viewModel.alarmRadioLiveDataPrivate.value = value
    }
}
