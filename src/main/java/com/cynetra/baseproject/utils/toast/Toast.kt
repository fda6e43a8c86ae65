/*
 * Shows short or long toasts from a string resource or from text, all through show().
 */
package com.cynetra.baseproject.utils.toast

import android.content.Context

class Toast(private val context: Context) : ToastCallback {
    override fun showShort(resId: Int) = show(context.getString(resId), android.widget.Toast.LENGTH_SHORT)
    override fun showShort(text: String?) = show(text, android.widget.Toast.LENGTH_SHORT)
    override fun showLong(resId: Int) = show(context.getString(resId), android.widget.Toast.LENGTH_LONG)
    override fun showLong(text: String?) = show(text, android.widget.Toast.LENGTH_LONG)

    /**
     * Null text shows an empty toast instead of failing.
     */
    private fun show(text: String?, duration: Int) =
        android.widget.Toast.makeText(context, text.orEmpty(), duration).show()
}
