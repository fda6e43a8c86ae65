/*
 * A function object that passes each category radio Resource to MainActivity.handleCategoryRadio,
 * so it can be registered as an observer callback.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse

internal class HandleCategoryRadioObserver(private val receiver: MainActivity) :
    (Resource<CategoryRadioResponse>) -> Unit {
    override fun invoke(resource: Resource<CategoryRadioResponse>) {
        receiver.handleCategoryRadio(resource)
    }
}
