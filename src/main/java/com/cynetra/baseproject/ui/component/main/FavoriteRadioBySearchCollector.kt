/*
 * Flow collector that passes each emitted resource of radios, unchanged, into the view model's
 * favorite-radio search live data, replacing its previous value.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.Radio
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteRadioBySearchCollector(
    private val viewModel: MainViewModel
) : FlowCollector<Resource<List<Radio>>> {
    override suspend fun emit(value: Resource<List<Radio>>) {
        viewModel.listFavoriteRadioBySearchLiveDataPrivate.value = value
    }
}
