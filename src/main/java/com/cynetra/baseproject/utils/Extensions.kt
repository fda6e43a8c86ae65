package com.cynetra.baseproject.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide

/**
 * Loads an image URL into the view with Glide, with a placeholder while it loads and one when it fails.
 */
fun Context.loadImg(url: String?, view: ImageView, placeHolder: Int? = null, errorPlaceHolder: Int? = null) {
    var request = Glide.with(this).load(url)
    placeHolder?.let { request = request.placeholder(it) }
    errorPlaceHolder?.let { request = request.error(it) }
    request.into(view)
}

@JvmName("loadImgInto")
fun loadImg(context: Context, url: String?, view: ImageView, placeHolder: Int? = null, errorPlaceHolder: Int? = null) =
    context.loadImg(url, view, placeHolder, errorPlaceHolder)

/**
 * Runs action for each non-null value while owner is alive.
 */
fun <T> LifecycleOwner.observe(liveData: LiveData<T>, action: (T) -> Unit) {
    liveData.observe(this) { it?.let(action) }
}

@JvmName("observeOn")
fun <T> observe(owner: LifecycleOwner, liveData: LiveData<T>, action: (T) -> Unit) = owner.observe(liveData, action)

fun Fragment.navigateToDes(idDes: Int, parameter: Bundle? = null) = findNavController().navigate(idDes, parameter)

@JvmName("navigateFrom")
fun navigateToDes(fragment: Fragment, idDes: Int, parameter: Bundle? = null) = fragment.navigateToDes(idDes, parameter)

fun Fragment.navigateToActionListener(idAction: Int) = View.OnClickListener { findNavController().navigate(idAction) }

/**
 * Milliseconds as m:ss, or h:mm:ss from an hour on.
 */
fun Long.formatAsTime(): String {
    val seconds = (this / 1000).coerceAtLeast(0)
    val h = seconds / 3600
    val m = seconds % 3600 / 60
    val s = seconds % 60
    return if (h > 0) "%d:%02d:%02d".format(h, m, s) else "%d:%02d".format(m, s)
}

/**
 * The text with each occurrence of word in bold, and underlined when isUnderline.
 */
fun String.highlight(word: String, isUnderline: Boolean = false): SpannableString {
    val spannable = SpannableString(this)
    if (word.isEmpty()) return spannable
    var start = indexOf(word)
    while (start >= 0) {
        val end = start + word.length
        spannable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        if (isUnderline) spannable.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        start = indexOf(word, end)
    }
    return spannable
}
