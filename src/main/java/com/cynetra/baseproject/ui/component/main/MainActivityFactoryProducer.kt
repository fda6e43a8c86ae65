/*
 * Returns the activity's default ViewModelProvider.Factory on each invocation, for places that
 * expect a factory-producing function.
 */
package com.cynetra.baseproject.ui.component.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class MainActivityFactoryProducer(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
