/*
 * Shows a two-button confirmation dialog. Each button runs an optional callback set by the caller
 * and then closes the dialog. Callers register the listeners before calling show. show does
 * nothing while the fragment is already added, and dismiss only acts while it is added; both
 * swallow exceptions so misuse fails quietly. The window takes 90% of the screen width and is
 * centred.
 */
package com.cynetra.baseproject.ui.component.main.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cynetra.baseproject.databinding.DialogRemindBinding
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import kotlin.math.roundToInt

class RemindDialog : DialogFragment() {
    /**
     * The callbacks live only in these fields, so a fragment recreated by the system starts with
     * both null. A null listener makes its button only dismiss.
     */
    private var onNoListener: (() -> Unit)? = null
    private var onYesListener: (() -> Unit)? = null

    fun setOnNoListener(listener: () -> Unit) {
        onNoListener = listener
    }

    fun setOnYesListener(listener: () -> Unit) {
        onYesListener = listener
    }

    private lateinit var binding: DialogRemindBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DialogRemindBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.run {
            // Only taps outside the dialog are blocked here, so the user is pushed to choose a
            // button.
            setCanceledOnTouchOutside(false)
            window?.apply {
                // A transparent window background lets the layout's own shape show instead of the
                // default dialog frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // For example, a 1080 px wide screen gives 972 px; the height follows the content.
                setLayout(
                    (requireActivity().resources.displayMetrics.widthPixels * 0.9).roundToInt(),
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The attributes are changed and then reassigned so the window applies the new
                // gravity.
                val layoutParams = attributes
                layoutParams.gravity = Gravity.CENTER
                attributes = layoutParams
            }
        }

        binding.no.setOnClickShrinkEffectListener {
            // The callback runs before dismiss, while the fragment is still added.
            onNoListener?.invoke()
            dismiss()
        }

        binding.yes.setOnClickShrinkEffectListener {
            onYesListener?.invoke()
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show of an added fragment is skipped, and exceptions (for example after state
        // is saved) are dropped, so the dialog simply does not appear.
        if (this.isAdded) return
        try {
            super.show(manager, tag)
        } catch (ignored: java.lang.Exception) {
        }
    }

    override fun dismiss() {
        // Uses the state-loss variant so dismissing after the host saved its state does not throw.
        if (this.isAdded) {
            try {
                super.dismissAllowingStateLoss()
            } catch (ignored: Exception) {
            }
        }
    }

}
