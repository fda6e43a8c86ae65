/*
 * Base view model that gives every subclass an injected error manager field.
 */
package com.cynetra.baseproject.ui.base

import com.cynetra.baseproject.usecase.errors.ErrorManager
import com.skydoves.bindables.BindingViewModel
import javax.inject.Inject

abstract class BaseViewModel : BindingViewModel() {

    @Inject
    lateinit var errorManager: ErrorManager

}
