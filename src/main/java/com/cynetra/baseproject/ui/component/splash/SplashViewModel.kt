/*
 * A Hilt view model for the splash screen; it receives a DataRepositorySource by injection and
 * adds nothing to BaseViewModel.
 */
package com.cynetra.baseproject.ui.component.splash

import com.cynetra.baseproject.data.DataRepositorySource
import com.cynetra.baseproject.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: DataRepositorySource
) : BaseViewModel()
