/*
 * One radio category, parsed from JSON by a Moshi-generated adapter and passable as an Android
 * Parcelable.
 */
package com.cynetra.baseproject.data.dto.radio

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CategoryRadio(
    @Json(name = "id") val id: String?,
    @Json(name = "name") val name: String?,
    @Json(name = "code") val code: String?,
    @Json(name = "groupName") var groupName: String?,
    @Json(name = "groupCode") var groupCode: String?,
    @Json(name = "image") val image: String?,
) : Parcelable
