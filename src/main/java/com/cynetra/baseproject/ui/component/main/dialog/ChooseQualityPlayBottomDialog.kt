/*
 * A bottom sheet offers three playback qualities: pro, high and normal. Tapping one runs the
 * matching callback and then closes the sheet, while the close button only dismisses it. Callbacks
 * are plain fields read at click time, so they can be set before or after showing. Once the sheet
 * is shown, its material container is made transparent so the layout's own background shows
 * through. show and dismiss are guarded so repeated or late calls only print the exception.
 */
package com.cynetra.baseproject.ui.component.main.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cynetra.baseproject.databinding.DialogBottomChooseQualityPlayBinding
import com.brinedor.proxads.R

class ChooseQualityPlayBottomDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogBottomChooseQualityPlayBinding
    private var onClickQualityProListener: (() -> Unit)? = null
    private var onClickQualityHighListener: (() -> Unit)? = null
    private var onClickQualityNormalListener: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogBottomChooseQualityPlayBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes without running any quality callback.
        binding.btnClose.setOnClickListener { this.dismiss() }
        binding.btnQualityPro.root.setOnClickListener {
            onClickQualityProListener?.invoke()
            this.dismiss()
        }
        binding.btnQualityHigh.root.setOnClickListener {
            onClickQualityHighListener?.invoke()
            this.dismiss()
        }
        binding.btnQualityNormal.root.setOnClickListener {
            onClickQualityNormalListener?.invoke()
            this.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // The lookup runs in the show listener because the design_bottom_sheet container
            // exists only once the dialog is on screen.
            val parentLayout = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            parentLayout.setBackgroundResource(android.R.color.transparent)
            // Keeps back press and outside taps able to close the sheet.
            dialog.setCancelable(true)
        }
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show on an added instance is ignored, and any exception is only printed.
        if (isAdded) return
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun dismiss() {
        if (isAdded) {
            try {
                // Allowing state loss lets a tap after the activity saved its state still close
                // the sheet.
                super.dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun setClickQualityProListener(listener: () -> Unit) {
        this.onClickQualityProListener = listener
    }

    fun setClickQualityHighListener(listener: () -> Unit) {
        this.onClickQualityHighListener = listener
    }

    fun setClickQualityNormalListener(listener: () -> Unit) {
        this.onClickQualityNormalListener = listener
    }
}
