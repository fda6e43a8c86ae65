/*
 * Holds a response made of an error code, an error message and optional lists of subcategories and
 * podcasts. Moshi decodes it from JSON, and the Parcelable code lets it travel between Android
 * components. The Parcel constructor and writeToParcel must agree on layout: two strings, then
 * each list as a presence flag, its size and its items, each item written by its own Parcelable
 * code.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi finds this type's adapter by its name plus the JsonAdapter suffix, which here is
 * PodcastResponseJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class PodcastResponse(
    @Json(name = "ErrorCode") val ErrorCode: String?,
    @Json(name = "ErrorMessage") val ErrorMessage: String?,
    @Json(name = "subcategory") val subcategory: List<SubCategoryPodcast>?,
    @Json(name = "Data") val Data: List<Podcast>?
) : Parcelable {

    /** The screens read the list as data; the backend names it Data. */
    val data: List<Podcast>? @JvmName("getDataList") get() = Data
    // Each list is preceded by a presence flag (0 = null) and then its size.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { SubCategoryPodcast.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { Podcast.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ErrorCode)
        parcel.writeString(ErrorMessage)
        // A list of two items writes 1, 2 and then both items, while null writes only 0, so an
        // empty list and a null list stay distinct after unparcelling.
        if (subcategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subcategory.size)
            for (item in subcategory) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (Data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Data.size)
            for (item in Data) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Zero declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through a static field named CREATOR, which naming the companion
     * this way provides.
     */
    companion object CREATOR : Parcelable.Creator<PodcastResponse> {
        override fun createFromParcel(parcel: Parcel): PodcastResponse {
            return PodcastResponse(parcel)
        }

        override fun newArray(size: Int): Array<PodcastResponse?> {
            return arrayOfNulls(size)
        }
    }
}
