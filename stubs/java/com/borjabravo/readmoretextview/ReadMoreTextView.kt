// Stand-in for borjabravo's ReadMoreTextView: a plain TextView that never trims; written from the app's calls.
package com.borjabravo.readmoretextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /** The stand-in shows the whole text in every mode. */
    fun setTrimMode(trimMode: Int) {}
}
