/*
 * Holds a status string and a list of News items taken from the JSON keys "status" and "data". It
 * moves across Android Parcels by writing the status, then the list size, then each item in turn.
 */
package com.cynetra.baseproject.data.dto.hotnews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NewsResponse(
    @Json(name = "status") val status: String = "",
    @Json(name = "data") val data: List<News> = listOf()
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NewsResponse> = Creator()
    }
    class Creator : Parcelable.Creator<NewsResponse> {
        override fun createFromParcel(parcel: Parcel): NewsResponse {
            // Reads back in the exact order writeToParcel wrote: status first, then a count that
            // says how many News items to rebuild from the same parcel.
            return NewsResponse(parcel.readString()!!, mutableListOf<News>().apply { repeat(parcel.readInt()) { add(News.CREATOR.createFromParcel(parcel)) } })
        }
        override fun newArray(size: Int): Array<NewsResponse?> {
            return arrayOfNulls<NewsResponse>(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status)
        dest.writeInt(data.size)
        data.forEach { it.writeToParcel(dest, flags) }
    }
}
