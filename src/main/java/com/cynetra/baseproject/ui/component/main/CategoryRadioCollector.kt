/*
 * Splits a category radio response into three group lists and publishes them next to the raw
 * result. Sorting runs on the IO dispatcher, and the writes to the view model's result fields
 * switch to the main dispatcher. A present payload with no categories gives each group field data
 * error 100 instead of an empty list.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.CategoryRadio
import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class CategoryRadioCollector(private val viewModel: MainViewModel) :
    FlowCollector<Resource<CategoryRadioResponse>> {
    override suspend fun emit(value: Resource<CategoryRadioResponse>) {
        withContext(Dispatchers.IO) {
            val categoryRadioData = value.data?.data
            // A null payload is only forwarded, and the three group fields keep their earlier
            // values.
            if (value.data == null) {
                withContext(Dispatchers.Main) {
                    viewModel.categoryRadioLiveDataPrivate.value = value
                }
            } else {
                if (categoryRadioData != null && categoryRadioData.isNotEmpty()) {
                    val dnsArray = arrayListOf<CategoryRadio>()
                    val mrsArray = arrayListOf<CategoryRadio>()
                    val gsArray = arrayListOf<CategoryRadio>()
                    for (radio in categoryRadioData) {
                        // Categories with no group name, or with a group other than the three
                        // matched below, are skipped.
                        when (radio.groupName ?: continue) {
                            "Discover New Stations" -> {
                                dnsArray.add(radio)
                                // The "News" category of the discovery group becomes the hot news
                                // category, and its news request starts here on the IO dispatcher,
                                // before the lists are published; each further match repeats both.
                                if(radio.name == "News"){
                                    viewModel.categoryRadioHotNews = radio
                                    viewModel.requestHotNewsRadioNews()
                                }
                            }
                            "Music Radio" -> {
                                mrsArray.add(radio)
                            }
                            "Genres" -> {
                                gsArray.add(radio)
                            }
                        }
                    }

                    // The raw result is set first, then the discovery, music and genre lists, each
                    // as a success.
                    withContext(Dispatchers.Main) {
                        viewModel.categoryRadioLiveDataPrivate.value = value
                        viewModel.categoryRadioDnsLiveDataPrivate.value =
                            Resource.Success(dnsArray)
                        viewModel.categoryRadioMrLiveDataPrivate.value =
                            Resource.Success(mrsArray)
                        viewModel.categoryRadioGLiveDataPrivate.value =
                            Resource.Success(gsArray)
                    }
                } else {
                    // A null or empty category list still forwards the raw result, but marks all
                    // three groups as data errors.
                    withContext(Dispatchers.Main) {
                        viewModel.categoryRadioLiveDataPrivate.value = value
                        viewModel.categoryRadioDnsLiveDataPrivate.value =
                            Resource.DataError(100)
                        viewModel.categoryRadioMrLiveDataPrivate.value =
                            Resource.DataError(100)
                        viewModel.categoryRadioGLiveDataPrivate.value =
                            Resource.DataError(100)
                    }
                }
            }
        }
    }
}
