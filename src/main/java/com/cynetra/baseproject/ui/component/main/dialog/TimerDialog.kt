/*
 * Presents a bottom sheet that starts or stops a countdown in RadioService. It reads the shared
 * static RadioService.isCountDown and timeoutCountDown. A main-looper handler loop keeps
 * re-posting itself to switch the sheet between a slider picker and a live countdown. The Done
 * button sends a start or cancel intent built from the slider's minutes. The handler's queue is
 * cleared on cancel and in onDestroyView, which ends the loop.
 */
package com.cynetra.baseproject.ui.component.main.dialog

import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.cynetra.baseproject.R
import com.cynetra.baseproject.databinding.DialogBottomsheetTimerBinding
import com.cynetra.baseproject.ui.service.RadioService
import com.cynetra.baseproject.utils.formatAsTime
import com.cynetra.baseproject.utils.clickeffect.setOnClickShrinkEffectListener

class TimerDialog : BottomSheetDialogFragment() {
    private lateinit var binding: DialogBottomsheetTimerBinding
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Inflates and attaches the content here rather than in onCreateView.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        binding = DialogBottomsheetTimerBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)

        dialog.setCancelable(true)

        updateCountDown()

        binding.btnCancel.setOnClickShrinkEffectListener {
            // Clears the refresh loop before closing.
            handler.removeCallbacksAndMessages(null)
            dismiss()
        }

        // Seeds the label from the slider's starting value, truncated to whole minutes.
        binding.txtCurrentTime.text =
            "${binding.sliderTimer.value.toInt()} ${getString(R.string.min)}"

        binding.btnDone.setOnClickShrinkEffectListener {
            try {
                val intent = Intent(requireContext(), RadioService::class.java)
                intent.putExtra("item", "count_down")
                // One button toggles the countdown: cancel while it runs, otherwise start with a
                // duration.
                if (RadioService.isCountDown) {
                    intent.putExtra("type", "cancel")
                } else {
                    intent.putExtra("type", "start")
                    // Converts minutes to milliseconds as a Double; for example, 15 becomes
                    // 900000.0.
                    intent.putExtra("time", binding.sliderTimer.value.toDouble() * 60 * 1000)
                }
                requireContext().startService(intent)
            } catch (_: Exception) {
            }
        }

        binding.sliderTimer.addOnChangeListener { slider, value, fromUser ->
            if (fromUser)
                binding.txtCurrentTime.text = "${value.toLong()} ${getString(R.string.min)}"
        }
    }

    private fun updateCountDown() {
        // Each run re-posts itself with no delay, so the UI is refreshed on every turn of the main
        // looper until callbacks are removed.
        handler.post {
            if (RadioService.isCountDown) {
                // INVISIBLE keeps the picker's space so the sheet does not change height when
                // switching.
                binding.chooseTime.visibility = View.INVISIBLE
                binding.btnDone.text = getString(R.string.stop)
                binding.txtCountDown.visibility = View.VISIBLE
                binding.txtCountDown.text = RadioService.timeoutCountDown.formatAsTime()
            } else {
                binding.chooseTime.visibility = View.VISIBLE
                binding.btnDone.text = getString(R.string.done)
                binding.txtCountDown.visibility = View.INVISIBLE
                binding.txtCountDown.text = getString(R.string._00_00)
            }

            updateCountDown()
        }
    }

    override fun onDestroyView() {
        // Removing queued runs before the view is destroyed stops the loop from touching the
        // binding afterwards.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
