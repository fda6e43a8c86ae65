/*
 * Supplies view-model creation extras: the producer's result when the producer exists and returns
 * non-null, otherwise the host activity's defaults.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider(private val extrasProducer: Function0<CreationExtras?>?, private val fragment: Fragment): Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
