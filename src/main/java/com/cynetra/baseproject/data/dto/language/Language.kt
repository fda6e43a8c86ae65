/*
 * Describes an app language by id, flag drawable, locale code and display name, with the fixed
 * list of eight choices; Parcelable for Bundles.
 */
package com.cynetra.baseproject.data.dto.language

import android.os.Parcelable
import com.cynetra.baseproject.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class Language(
    val id: Int = 0,
    val icon: Int = R.drawable.ic_english,
    val code: String = "en",
    val name: String = "English"
) : Parcelable {
    companion object {
        /**
         * Ids run 1 to 8, while a default Language has id 0 and so equals no entry here.
         */
        val list = arrayListOf(Language(1, R.drawable.ic_english, "en", "English"),
        Language(2, R.drawable.ic_portuguese, "pt", "Portuguese Br"),
        Language(3, R.drawable.ic_spanish, "es", "Spanish"),
        Language(4, R.drawable.ic_hindi, "hi", "Hindi"),
        Language(5, R.drawable.ic_indonesian, "in", "Indonesian"),
        Language(6, R.drawable.ic_turkish, "tr", "Turkish"),
        Language(7, R.drawable.ic_romanian, "ro", "Romanian"),
        Language(8, R.drawable.ic_vietnamese, "vi", "Vietnamese"),)
    }
}
