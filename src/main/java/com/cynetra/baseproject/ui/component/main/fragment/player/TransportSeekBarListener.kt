/*
 * Lets the user scrub playback: while dragging, the latest position is stored and the fragment's
 * time-update handler is cleared; on release the player seeks there and the fragment refreshes its
 * current position.
 */
package com.cynetra.baseproject.ui.component.main.fragment.player

import android.widget.SeekBar

internal class TransportSeekBarListener(
    private val fragment: PlayerFragment
): SeekBar.OnSeekBarChangeListener {
    /**
     * Holds the last user-set progress; a touch released without dragging seeks to the previously
     * stored value, 0 initially.
     */
    private var current = 0

    override fun onProgressChanged(seekBar: SeekBar?, currentValue: Int, fromUser: Boolean) {
        if(fromUser) {
            // Remember the dragged position and pause position updates while the user seeks
            current = currentValue
            fragment.handlerTime.removeCallbacksAndMessages(null)
        }
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        fragment.mediaController?.seekTo(current.toLong())
        fragment.updateCurrentPosition()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {

    }
}
