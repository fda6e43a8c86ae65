/*
 * Supplies view-model creation extras, taking them from the given producer when there is one and
 * otherwise from the activity's defaults.
 */
package com.cynetra.baseproject.ui.component.main

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class MainActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Only a null producer triggers the fallback, because invoke returns non-null
        // CreationExtras.
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
