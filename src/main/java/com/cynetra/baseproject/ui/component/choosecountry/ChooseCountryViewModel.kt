/*
 * Loads the full country list from the repository and publishes each state to observers through
 * LiveData. Each requestAllCountries call first posts Loading, then forwards every Resource the
 * repository flow emits. Throughout, it keeps the Espresso idling counter raised, so UI tests wait
 * until the flow finishes.
 */
package com.cynetra.baseproject.ui.component.choosecountry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cynetra.baseproject.data.DataRepositorySource
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.country.CountryResponse
import com.cynetra.baseproject.ui.base.BaseViewModel
import com.cynetra.baseproject.utils.EspressoIdlingResource

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ChooseCountryViewModel @Inject constructor(
    private val repository: DataRepositorySource
) : BaseViewModel() {

    val countriesLiveDataPrivate = MutableLiveData<Resource<CountryResponse>>()
    val countriesLiveData: LiveData<Resource<CountryResponse>>
        get() = countriesLiveDataPrivate

    fun requestAllCountries() {
        viewModelScope.launch {
            // Loading is set before collection starts, so observers see a pending state even if
            // the first emission arrives late.
            countriesLiveDataPrivate.value = Resource.Loading()
            EspressoIdlingResource.increment()
            try {
                repository.requestAllCountries().collect {
                    countriesLiveDataPrivate.value = it
                }
            } finally {
                // This sits in finally, so the counter drops even when collection throws or the
                // view model scope is cancelled.
                EspressoIdlingResource.decrement()
            }
        }
    }
}
