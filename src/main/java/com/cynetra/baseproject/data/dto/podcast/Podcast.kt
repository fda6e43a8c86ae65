/*
 * Holds one podcast's details as nullable strings, read from JSON keys of the same names and
 * written to a Parcel as six strings in a fixed order that the parcel constructor reads back.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Podcast(
    @Json(name = "p_id")
    val p_id: String?,

    @Json(name = "p_name")
    val p_name: String?,

    @Json(name = "p_desc")
    val p_desc: String?,

    @Json(name = "p_image")
    val p_image: String?,

    @Json(name = "total_stream")
    val total_stream: String?,

    @Json(name = "cat_name")
    val cat_name: String?,

    ) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p_id)
        parcel.writeString(p_name)
        parcel.writeString(p_desc)
        parcel.writeString(p_image)
        parcel.writeString(total_stream)
        parcel.writeString(cat_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Podcasts are equal when their ids match
    override fun equals(other: Any?): Boolean {
        // Only p_id is compared, so two podcasts with the same id but different names are equal,
        // and so are two podcasts whose ids are both null.
        return other is Podcast && p_id == other.p_id
    }

    /**
     * Kotlin's hashCode on a null String returns 0, so every podcast without an id hashes to 0,
     * which is consistent with equals above.
     */
    override fun hashCode(): Int = p_id.hashCode()

    companion object CREATOR : Parcelable.Creator<Podcast> {
        override fun createFromParcel(parcel: Parcel): Podcast {
            return Podcast(parcel)
        }

        override fun newArray(size: Int): Array<Podcast?> {
            return arrayOfNulls(size)
        }
    }
}
