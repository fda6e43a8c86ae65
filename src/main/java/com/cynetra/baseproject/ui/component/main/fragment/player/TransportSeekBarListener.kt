package com.cynetra.baseproject.ui.component.main.fragment.player

import android.widget.SeekBar

import kotlin.jvm.internal.Ref

internal class TransportSeekBarListener(
    private val current: Ref.IntRef,
    private val fragment: PlayerFragment
): SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, currentValue: Int, fromUser: Boolean) {
        // Progress set by code is ignored, so only user drags change current.
        if(fromUser) {
            // Remember the dragged position and pause position updates while the user seeks
            current.element = currentValue
            fragment.handlerTime.removeCallbacksAndMessages(null)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        // The seek happens once on release, not on every drag step. With no mediaController only
        // updateCurrentPosition runs.
        fragment.mediaController?.seekTo(current.element.toLong())
        fragment.updateCurrentPosition()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }
}
