/*
 * Holds a tracking record made of the five request strings plus an id, a createdAt value and a
 * viewCount, with JSON keys mapped through Moshi annotations. As a Parcelable it flattens the
 * fields in a fixed order, encoding each nullable Long with a presence flag, and the companion
 * rebuilds the object by reading that same sequence back.
 */
package com.cynetra.baseproject.data.dto.tracking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingResponse (
    @Json(name = "id")
    var id: String?,

    @Json(name = "createdAt")
    var createdAt: Long?,

    @Json(name = "type")
    var type: String?,

    @Json(name = "name")
    var name: String?,

    @Json(name = "recordId")
    var recordId: String?,

    @Json(name = "url")
    var url: String?,

    @Json(name = "imageLink")
    var imageLink: String?,

    @Json(name = "viewCount")
    var viewCount: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Parcel has no nullable long, so each Long? is written as a flag int, 0 for null and 1
        // for present, with the value following only when present; a null createdAt writes just 0,
        // while 5 writes 1 and then 5.
        if (createdAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdAt!!)
        }
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(recordId)
        parcel.writeString(url)
        parcel.writeString(imageLink)
        if (viewCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(viewCount!!)
        }
    }

    companion object CREATOR : Parcelable.Creator<TrackingResponse> {
        override fun createFromParcel(parcel: Parcel): TrackingResponse {
            // Named arguments are evaluated in source order, which matches writeToParcel here, and
            // each flag read decides whether the following long is read at all.
            return TrackingResponse(
                    id = parcel.readString(),
                    createdAt = if (parcel.readInt() == 0) null else parcel.readLong(),
                    type = parcel.readString(),
                    name = parcel.readString(),
                    recordId = parcel.readString(),
                    url = parcel.readString(),
                    imageLink = parcel.readString(),
                    viewCount = if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TrackingResponse?> {
            return arrayOfNulls(size)
        }
    }
}
