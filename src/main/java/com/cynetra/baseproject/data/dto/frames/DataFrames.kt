/*
 * Carries a start link and a list of Frames, read from JSON through Moshi's generated adapter and
 * passed between Android components as a Parcelable through hand-written flattening.
 */
package com.cynetra.baseproject.data.dto.frames

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataFrames(
    @Json(name = "start_link")
    val start_link: String = "",
    @Json(name = "listPhotoFrames")
    val listPhotoFrames: List<Frames> = listOf(),
) : Parcelable {
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(start_link)
        // The count goes first so createFromParcel knows how many Frames to read back; both sides
        // must keep this field order.
        parcel.writeInt(listPhotoFrames.size)
        listPhotoFrames.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataFrames> {
        override fun createFromParcel(parcel: Parcel): DataFrames {
            // start_link is a non-null String when written, so the non-null assertion matches what
            // writeToParcel put here.
            val startLink = parcel.readString()!!
            // Frames are written one after another after their count, without per-item markers
            val size = parcel.readInt()
            val frames = ArrayList<Frames>(size)
            repeat(size) {
                frames.add(Frames.CREATOR.createFromParcel(parcel))
            }
            return DataFrames(startLink, frames)
        }

        override fun newArray(size: Int): Array<DataFrames?> = arrayOfNulls(size)
    }
}
