/*
 * Copies each radio language response result as is into the view model's private field, on the
 * thread that collects the flow.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguageRadioResponse
import kotlinx.coroutines.flow.FlowCollector

class LanguageRadioCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<LanguageRadioResponse>> {
    override suspend fun emit(value: Resource<LanguageRadioResponse>) {
        viewModel.languagesRadioLiveDataPrivate.value = value
    }
}
