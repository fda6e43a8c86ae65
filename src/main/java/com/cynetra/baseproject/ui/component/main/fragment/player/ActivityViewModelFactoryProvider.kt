/*
 * Returns the host activity's default view-model factory on each call; requireActivity throws if
 * the fragment is detached then.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
