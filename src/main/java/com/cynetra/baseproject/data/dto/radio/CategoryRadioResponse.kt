/*
 * Top-level JSON reply carrying a status string, a list of radio categories and a MyPage value.
 */
package com.cynetra.baseproject.data.dto.radio

import android.os.Parcelable
import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class CategoryRadioResponse(
    @Json(name = "status") val status: String?,
    @Json(name = "data") val data: List<CategoryRadio>?,
    @Json(name = "myPage") val myPage: MyPage?
) : Parcelable
