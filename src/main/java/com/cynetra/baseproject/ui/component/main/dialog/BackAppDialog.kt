/*
 * A centred, non-cancellable-by-outside-touch dialog asks whether to leave the app. Callers
 * register callbacks for exit, back and ad loading before showing it. The ad callback is read once
 * when the view is built, while the exit and back callbacks are read at click time. Both buttons
 * dismiss the dialog after running their callback. show and dismiss are guarded so repeated or
 * late calls fail silently instead of crashing.
 */
package com.cynetra.baseproject.ui.component.main.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cynetra.baseproject.databinding.DialogBackAppBinding
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener
import kotlin.math.roundToInt

class BackAppDialog : DialogFragment() {
    private lateinit var binding: DialogBackAppBinding
    private var onExitListener: (() -> Unit)? = null
    private var onBackListener: (() -> Unit)? = null
    /**
     * Receives the ad container to fill; if unset, the container stays empty.
     */
    private var onLoadAdsListener: ((FrameLayout) -> Unit)? = null

    fun setOnExitListener(listener: () -> Unit) {
        this.onExitListener = listener
    }

    fun setOnBackListener(listener: () -> Unit) {
        this.onBackListener = listener
    }

    fun setOnLoadAdsListener(listener: (FrameLayout) -> Unit) {
        this.onLoadAdsListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBackAppBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentDialog = dialog
        if (currentDialog != null) {
            currentDialog.setCanceledOnTouchOutside(false)
            currentDialog.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Width is 90% of the screen, e.g. 1080 px gives 972 px, and height wraps the
                // content.
                setLayout((requireActivity().resources.displayMetrics.widthPixels * 0.9).roundToInt(), LinearLayout.LayoutParams.WRAP_CONTENT)
                // Gravity is changed on the attributes and then reassigned so the window applies
                // it.
                attributes = attributes.also { it.gravity = Gravity.CENTER }
            }
        }

        // Invoked once per view creation, so a listener set after the dialog is shown never loads
        // ads.
        onLoadAdsListener?.apply { this(binding.adContainer) }
        binding.exit.setOnClickShrinkEffectListener {
            onExitListener?.invoke()
            dismiss()
        }
        binding.back.setOnClickShrinkEffectListener {
            onBackListener?.invoke()
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing an instance that is already added is ignored.
        if (isAdded) return
        try {
            // Clears any leftover record of this fragment before adding it again; any exception
            // here or in show is swallowed, so a failed show leaves no trace.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }

    override fun dismiss() {
        if (isAdded) {
            try {
                // Allowing state loss keeps dismissing after the activity saved its state from
                // throwing.
                super.dismissAllowingStateLoss()
            } catch (_: Exception) {
            }
        }
    }
}
