/*
 * Describes a country record whose fields are all nullable, read from JSON and carried between
 * components as a Parcelable.
 */
package com.cynetra.baseproject.data.dto.country

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Country(
  @Json(name = "id") val id: String?,
  @Json(name = "name") val name: String?,
  @Json(name = "code") val code: String?,
  @Json(name = "radioCount") val radioCount: Int?,
  @Json(name = "flag") val flag: String?
) : Parcelable {
  /**
   * Reads fields in exactly the order writeToParcel writes them. The radioCount flag int is read
   * first, so a zero yields null without reading a value.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    if (parcel.readInt() == 0) null else parcel.readInt(),
    parcel.readString()
  )

  /**
   * Strings go through writeString, which accepts null, so only the Int needs its own presence
   * flag.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    parcel.writeString(code)
    // Presence flag followed by the value, as read back in the parcel constructor
    if (radioCount == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(radioCount)
    }
    parcel.writeString(flag)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Country> {
      override fun createFromParcel(parcel: Parcel): Country {
        return Country(parcel)
      }

      override fun newArray(size: Int): Array<Country?> {
        return arrayOfNulls(size)
      }
    }
  }

}
