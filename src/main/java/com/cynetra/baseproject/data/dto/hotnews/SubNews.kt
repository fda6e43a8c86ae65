/*
 * Holds one news entry (two int ids, title, description, image and content) read from JSON, with
 * defaults for any missing field. It is written to and read from an Android Parcel field by field.
 */
package com.cynetra.baseproject.data.dto.hotnews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubNews(
    @Json(name = "id") val id: Int = 0,
    @Json(name = "sub_id") val sub_id: Int = 0,
    @Json(name = "title") val title: String = "",
    @Json(name = "description") val description: String = "",
    @Json(name = "image") val image: String = "",
    @Json(name = "content") val content: String = "",
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubNews> = Creator()
    }

    class Creator : Parcelable.Creator<SubNews> {
        /**
         * Must read in the same order writeToParcel writes: two ints, then title, description,
         * image and content; reordering either side silently swaps field values.
         */
        override fun createFromParcel(parcel: Parcel): SubNews {
            return SubNews(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubNews?> {
            return arrayOfNulls<SubNews>(size)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(sub_id)
        dest.writeString(title)
        dest.writeString(description)
        dest.writeString(image)
        dest.writeString(content)
    }
}
