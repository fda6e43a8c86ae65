/*
 * Visibility shortcuts, debug logging and a ripple foreground for views, each with a JvmName
 * top-level form taking the view as an argument.
 */
package com.cynetra.baseproject.utils.view

import android.util.Log
import android.util.TypedValue
import android.view.View

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Only VISIBLE counts; INVISIBLE and GONE both give false.
 */
fun View.isVisibile(): Boolean = visibility == View.VISIBLE

fun logD(message: String) {
    Log.d("Radio", message)
}

/**
 * The platform's borderless ripple as the view's press feedback.
 */
fun View.setRippleClickAnimation() {
    val value = TypedValue()
    context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
    // When the attribute resolves to no resource id, the current foreground is left as it is.
    if (value.resourceId != 0) foreground = context.getDrawable(value.resourceId)
}

@JvmName("setRippleClickAnimationOn")
fun setRippleClickAnimation(view: View) = view.setRippleClickAnimation()

@JvmName("goneView")
fun gone(view: View) = view.gone()

@JvmName("visibleView")
fun visible(view: View) = view.visible()

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

/**
 * The tag is the simple class name of the object passed, e.g. the calling fragment's own class.
 */
fun logD(tag: Any, message: String) {
    Log.d(tag.javaClass.simpleName, message)
}
