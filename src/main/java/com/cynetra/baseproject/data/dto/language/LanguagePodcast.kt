/*
 * Holds one language row from the podcast API as four nullable strings, the podcast count
 * included, read and written by LanguagePodcastJsonAdapter.
 */
package com.cynetra.baseproject.data.dto.language

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LanguagePodcast(
    @Json(name = "language")
    val language: String?,

    @Json(name = "language_slug")
    val language_slug: String?,

    @Json(name = "lc_code")
    val lc_code: String?,

    @Json(name = "total_podcast")
    val total_podcast: String?
): Parcelable
