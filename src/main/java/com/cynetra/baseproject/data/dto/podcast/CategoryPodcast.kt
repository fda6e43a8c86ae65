/*
 * Podcast category record with four nullable strings. Moshi maps it from snake_case JSON keys, and
 * Android can pass it between components as a Parcelable.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CategoryPodcast(
    @Json(name = "cat_name")
    val cat_name: String?,
    @Json(name = "cat_logo")
    val cat_logo: String?,
    @Json(name = "total_podcast")
    val total_podcast: String?,
    @Json(name = "cat_id")
    val cat_id: String?
) : Parcelable
