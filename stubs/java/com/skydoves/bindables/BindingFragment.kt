// Stand-in for skydoves bindables' BindingFragment: inflates its layout with DataBinding; written from the app's calls.
package com.skydoves.bindables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BindingFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : Fragment() {
    @LayoutRes
    private val layoutRes = contentLayoutId
    private var _binding: T? = null

    /** Set from the first onCreateView; after onDestroyView it still holds the last view's binding. */
    val binding: T
        get() = checkNotNull(_binding) { "binding is only valid from onCreateView" }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: T = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        created.lifecycleOwner = viewLifecycleOwner
        _binding = created
        return created.root
    }
}
