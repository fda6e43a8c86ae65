/*
 * Holds the five string fields of a tracking request, mapped to JSON keys by Moshi annotations and
 * passed between Android components as a Parcelable, whose write order and read order must stay in
 * step.
 */
package com.cynetra.baseproject.data.dto.tracking

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingBody (
    @Json(name = "type")
    var type: String?,

    @Json(name = "name")
    var name: String?,

    @Json(name = "recordId")
    var recordId: String?,

    @Json(name = "url")
    var url: String?,

    @Json(name = "imageLink")
    var imageLink: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order, and createFromParcel reads them back positionally in
     * that same order, so adding or reordering a field means changing both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(name)
        parcel.writeString(recordId)
        parcel.writeString(url)
        parcel.writeString(imageLink)
    }

    companion object CREATOR : Parcelable.Creator<TrackingBody> {
        override fun createFromParcel(parcel: Parcel): TrackingBody {
            return TrackingBody(
                parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TrackingBody?> {
            return arrayOfNulls(size)
        }
    }
}
