/*
 * Holds one radio station's eight nullable string fields, which Moshi reads from JSON and which
 * can be written to and read back from an Android Parcel. Equality and hashing look only at
 * url_resolved. For example, two stations with different names but the same resolved URL count as
 * the same set element, and two stations whose url_resolved is null are also equal.
 */
package com.cynetra.baseproject.data.dto.radio

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Radio(
    @Json(name = "stationuuid")
    val stationuuid: String?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "url")
    val url: String?,
    @Json(name = "url_resolved")
    val url_resolved: String?,
    @Json(name = "favicon")
    val favicon: String?,
    @Json(name = "country")
    val country: String?,
    @Json(name = "language")
    val language: String?,
    @Json(name = "tags")
    val tags: String?
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        return other is Radio && this.url_resolved == other.url_resolved
    }

    /**
     * Kotlin's nullable hashCode returns 0 for a null url_resolved, which matches equals treating
     * two nulls as equal.
     */
    override fun hashCode(): Int = url_resolved.hashCode()

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order and createFromParcel reads them back by position, so
     * the two must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(stationuuid)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(url_resolved)
        parcel.writeString(favicon)
        parcel.writeString(country)
        parcel.writeString(language)
        parcel.writeString(tags)
    }

    companion object CREATOR : Parcelable.Creator<Radio> {
        override fun createFromParcel(parcel: Parcel): Radio {
            return Radio(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Radio?> {
            return arrayOfNulls(size)
        }
    }
}
