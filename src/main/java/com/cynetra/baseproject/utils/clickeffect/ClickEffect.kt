package com.cynetra.baseproject.utils.clickeffect

import android.view.View

/**
 * A click that briefly shrinks the view before it springs back.
 */
fun View.setOnClickShrinkEffectListener(onClick: (View) -> Unit) {
    setOnClickListener { view ->
        view.animate().scaleX(0.94f).scaleY(0.94f).setDuration(80)
            .withEndAction { view.animate().scaleX(1f).scaleY(1f).setDuration(80).start() }.start()
        onClick(view)
    }
}
