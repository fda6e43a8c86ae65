/*
 * Runs one radio search for key by collecting the repository flow into RadioBySearchCollector,
 * keeping the Espresso idling counter raised until collection ends or throws.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.utils.EspressoIdlingResource

class RadioBySearchLoader(
    private val viewModel: MainViewModel,
    private val key: String
) {
    suspend fun search() {
        EspressoIdlingResource.increment()
        try {
            viewModel.repository.requestRadioBySearch(
                key,
            ).collect(RadioBySearchCollector(viewModel))
        } finally {
            EspressoIdlingResource.decrement()
        }
    }

}
