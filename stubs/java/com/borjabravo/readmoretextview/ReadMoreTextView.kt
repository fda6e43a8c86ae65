// Stand-in for borjabravo's ReadMoreTextView: a TextView folded to a few lines that a tap unfolds; written from the app's calls.
package com.borjabravo.readmoretextview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class ReadMoreTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var trimLines = 2
    private var expanded = false

    init {
        setOnClickListener {
            expanded = !expanded
            fold()
        }
    }

    private fun fold() {
        maxLines = if (expanded) Int.MAX_VALUE else trimLines
    }

    /** The stand-in folds by lines in every mode. */
    fun setTrimMode(trimMode: Int) = fold()

    /** How many lines show while folded. */
    fun setTrimLength(trimLength: Int) {
        trimLines = trimLength
        fold()
    }

    /** The stand-in marks no "more"/"less" link in the text: a tap anywhere folds and unfolds. */
    fun setTrimExpandedText(text: CharSequence) {}

    fun setTrimCollapsedText(text: CharSequence) {}

    fun setColorClickableText(color: Int) {}
}
