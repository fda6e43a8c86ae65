/*
 * Draws a 2 dp amber rounded outline along the view's edges, using one Paint built at construction
 * and a rectangle sized to the view on each draw.
 */
package com.cynetra.baseproject.ui.component.main.fragment.iap

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The paywall's framed box behind the plans: a rounded outline.
 */
class BoxView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 2 * resources.displayMetrics.density
        color = Color.parseColor("#FFB300")
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The stroke is centred on the path, so insetting by half its width keeps the whole line
        // inside the view's bounds.
        val inset = paint.strokeWidth / 2
        val radius = 12 * resources.displayMetrics.density
        canvas.drawRoundRect(inset, inset, width - inset, height - inset, radius, radius, paint)
    }
}
