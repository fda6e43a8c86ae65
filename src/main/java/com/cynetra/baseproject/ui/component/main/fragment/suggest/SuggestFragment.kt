/*
 * Screen where the user suggests a station. It has a back control and a submit button. Submit
 * checks the name field, shows a thank-you toast, logs the three text fields as one Firebase
 * Analytics event and leaves the screen. initView only adds the ripple effect to the back view,
 * while addEvent wires both clicks; every path that leaves the screen does so by popping the nav
 * back stack.
 */
package com.cynetra.baseproject.ui.component.main.fragment.suggest

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.FragmentSuggestBinding
import com.cynetra.baseproject.ui.base.BaseFragment
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import com.cynetra.baseproject.utils.toast.shortToast
import com.cynetra.baseproject.utils.view.setRippleClickAnimation

class SuggestFragment : BaseFragment<FragmentSuggestBinding>(R.layout.fragment_suggest) {

    override fun initView() {
        super.initView()
        binding.back.setRippleClickAnimation()
    }

    override fun addEvent() {
        super.addEvent()
        binding.back.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.submit.setOnClickShrinkEffectListener {
            // The text is trimmed first, so "   " is rejected just like an empty field. The hint
            // is rewritten in red to act as the error message, and the early return skips the
            // toast, the analytics event and the navigation.
            if (binding.nameSuggest.text.trim().isEmpty()) {
                binding.nameSuggest.hint = getString(R.string.please_enter_name_of_station)
                binding.nameSuggest.setHintTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.materialRed
                    )
                )
                return@setOnClickShrinkEffectListener
            }
            shortToast(R.string.thank_you_for_suggestion)

            val params = Bundle()
            params.putString("event_type", "click_submit_suggestion")
            // The name is logged untrimmed. The URL and note fields are never checked, so they can
            // be logged as empty strings.
            params.putString("name_station", binding.nameSuggest.text.toString())
            params.putString("url_station", binding.urlSuggest.text.toString())
            params.putString("note_station", binding.noteSuggest.text.toString())
            FirebaseAnalytics.getInstance(requireContext()).logEvent("prox_suggest_layout", params)

            findNavController().popBackStack()
        }
    }

}
