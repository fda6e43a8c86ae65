/*
 * Collects a radio response resource and republishes only its inner list to the view model's
 * radio-news live data.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import kotlinx.coroutines.flow.FlowCollector

internal class HotNewsRadioCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Resource<RadioResponse>> {
    override suspend fun emit(value: Resource<RadioResponse>) {
        // A resource with no payload becomes DataError(-101), which drops any original error code.
        // Otherwise the inner list is asserted with !!, so a payload without a list throws.
        if (value.data == null) viewModel.radioNewsLiveDataPrivate.value = Resource.DataError(-101)
        else viewModel.radioNewsLiveDataPrivate.value = Resource.Success(value.data?.data!!)
    }
}
