package com.cynetra.baseproject.data.dto.language

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Data is nullable as a whole, so an absent list gives null, not empty.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class LanguagePodcastResponse(
    @Json(name = "ErrorCode")
    val ErrorCode: String?,
    @Json(name = "ErrorMessage")
    val ErrorMessage: String?,
    @Json(name = "Data")
    val Data: List<LanguagePodcast>?
): Parcelable {
    /** The screens read the list as data; the backend names it Data. */
    val data: List<LanguagePodcast>? @JvmName("getDataList") get() = Data
}
