/*
 * One onboarding page whose layout is chosen by an index passed in arguments. newInstance puts the
 * index into the Bundle; onCreate reads it, and then onCreateView inflates the matching layout.
 */
package com.cynetra.baseproject.ui.component.onboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.cynetra.baseproject.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class OnboardFragment : Hilt_OnboardFragment() {

    companion object {
        const val INDEX = "INDEX"
        fun newInstance(index: Int): OnboardFragment {
            val bundle = Bundle()
            bundle.putInt(INDEX, index)
            return OnboardFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * Defaults to 0, so a page created without arguments shows the first layout.
     */
    private var index: Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment manager keeps arguments when the fragment is recreated, so reading them
        // here keeps the same page.
        arguments?.let {
            index = it.getInt(INDEX, 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Indexes 0 and 1 have their own layouts. Any other value, including negative numbers or
        // numbers above 2, falls to fragment_onboard_2.
        return when(index) {
            0 -> {
                inflater.inflate(R.layout.fragment_onboard_0, container, false)
            }
            1 -> {
                inflater.inflate(R.layout.fragment_onboard_1, container, false)
            }
            else -> {
                inflater.inflate(R.layout.fragment_onboard_2, container, false)
            }
        }
    }
}
