/*
 * A function object that passes each country list Resource to MainActivity.handleListCountry, so
 * it can serve as an observer callback.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.country.CountryResponse

internal class HandleListCountryObserver(private val receiver: MainActivity) :
    (Resource<CountryResponse>) -> Unit {
    override fun invoke(resource: Resource<CountryResponse>) {
        receiver.handleListCountry(resource)
    }
}
