/*
 * Holds two boolean flags read from the JSON keys status and status_dialog, both false when
 * absent, and carries them between Android components as a Parcelable.
 */
package com.cynetra.baseproject.data.dto.cmp

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CMPModel(
  @Json(name = "status") val status: Boolean = false,
  @Json(name = "status_dialog") val status_dialog: Boolean = false
) : Parcelable {
  /**
   * Reads the two flags in the order writeToParcel writes them, treating any nonzero int as true.
   */
  constructor(parcel: Parcel) : this(parcel.readInt() != 0, parcel.readInt() != 0) {}

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each boolean is sent as the int 1 or 0, and swapping these two writes would swap the flags
    // on read.
    parcel.writeInt(if (status) 1 else 0)
    parcel.writeInt(if (status_dialog) 1 else 0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CMPModel> {
      override fun createFromParcel(parcel: Parcel): CMPModel {
        return CMPModel(parcel)
      }

      override fun newArray(size: Int): Array<CMPModel?> {
        return arrayOfNulls(size)
      }
    }
  }

}
