// Stand-in for chauthai's SwipeRevealLayout: a FrameLayout whose main (last) child slides aside to reveal the secondary (first) child; written from the app's calls.
package com.chauthai.swipereveallayout

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * Children as in the library: the secondary ("drag") view first, the main view last. The secondary view is
 * revealed on the side it sits on: layout_gravity end/right reveals it by dragging the main view to the left,
 * anything else by dragging it to the right. A drag past half the secondary view's width opens the layout.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    var isOpened = false
        private set

    /** Told by ViewBinderHelper of every open/close. */
    internal var onStateChanged: ((Boolean) -> Unit)? = null

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startOffset = 0f
    private var dragging = false

    private val secondaryView: View? get() = if (childCount >= 2) getChildAt(0) else null
    private val mainView: View? get() = if (childCount >= 1) getChildAt(childCount - 1) else null

    fun open(animation: Boolean) {
        setState(true, animation)
    }

    fun close(animation: Boolean) {
        setState(false, animation)
    }

    private fun setState(open: Boolean, animation: Boolean) {
        val changed = open != isOpened
        isOpened = open
        moveMain(if (open) openOffset() else 0f, animation)
        if (changed) onStateChanged?.invoke(open)
    }

    private fun openOffset(): Float {
        val secondary = secondaryView ?: return 0f
        val gravity = Gravity.getAbsoluteGravity((secondary.layoutParams as LayoutParams).gravity, layoutDirection)
        val width = secondary.width.toFloat()
        return if (gravity and Gravity.HORIZONTAL_GRAVITY_MASK == Gravity.RIGHT) -width else width
    }

    private fun moveMain(offset: Float, animation: Boolean) {
        val main = mainView ?: return
        main.animate().cancel()
        if (animation) main.animate().translationX(offset).setDuration(ANIMATION_MS).start() else main.translationX = offset
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // open(false) before the first layout knows no width yet
        mainView?.translationX = if (isOpened) openOffset() else 0f
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startOffset = mainView?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = ev.x - downX
                if (!dragging && secondaryView != null && abs(dx) > touchSlop && abs(dx) > abs(ev.y - downY)) {
                    dragging = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                }
            }
        }
        return dragging
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (secondaryView == null) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                downY = ev.y
                startOffset = mainView?.translationX ?: 0f
            }
            MotionEvent.ACTION_MOVE -> {
                dragging = true
                val limit = openOffset()
                val offset = startOffset + ev.x - downX
                mainView?.translationX = if (limit < 0) offset.coerceIn(limit, 0f) else offset.coerceIn(0f, limit)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (dragging) {
                    val moved = abs(mainView?.translationX ?: 0f)
                    val open = moved > abs(openOffset()) / 2
                    if (open == isOpened) moveMain(if (open) openOffset() else 0f, true) else setState(open, true)
                }
                dragging = false
            }
        }
        return true
    }

    private companion object {
        const val ANIMATION_MS = 200L
    }
}
