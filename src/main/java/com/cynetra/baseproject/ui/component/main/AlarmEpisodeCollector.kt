/*
 * Forwards each alarm episode list result unchanged to the view model, setting its private field
 * on whatever thread collects the flow.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import kotlinx.coroutines.flow.FlowCollector

class AlarmEpisodeCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<List<AlarmEpisode>>> {
    override suspend fun emit(value: Resource<List<AlarmEpisode>>) {
        viewModel.alarmEpisodeLiveDataPrivate.value = value
    }
}
