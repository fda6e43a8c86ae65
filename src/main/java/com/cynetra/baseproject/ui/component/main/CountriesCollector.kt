/*
 * Passes each country response result directly into the view model's private field, on the thread
 * that collects the flow.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.country.CountryResponse
import kotlinx.coroutines.flow.FlowCollector

class CountriesCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<CountryResponse>> {
    override suspend fun emit(value: Resource<CountryResponse>) {
        viewModel.countriesLiveDataPrivate.value = value
    }
}
