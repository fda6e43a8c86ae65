/*
 * Declares short and long toast calls, each taking an Int resource id or nullable text.
 */
package com.cynetra.baseproject.utils.toast

interface ToastCallback {
    fun showShort(resId: Int)
    fun showShort(text: String?)
    fun showLong(resId:Int)
    fun showLong(text:String?)
}
