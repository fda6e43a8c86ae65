/*
 * Copies each podcast language response result as is into the view model's private field, on the
 * thread that collects the flow.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguagePodcastResponse
import kotlinx.coroutines.flow.FlowCollector

class LanguagePodcastCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<LanguagePodcastResponse>> {
    override suspend fun emit(value: Resource<LanguagePodcastResponse>) {
        viewModel.languagePodcastLiveDataPrivate.value = value
    }
}
