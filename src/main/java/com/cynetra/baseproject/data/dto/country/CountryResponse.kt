/*
 * Wraps a status string, an optional list of Country records and an optional MyPage, read from
 * JSON and moved between components as a Parcelable. The parcel layout is status, then a list flag
 * with the size and each Country, then a MyPage flag with its record. The parcel constructor must
 * read these in that same order.
 */
package com.cynetra.baseproject.data.dto.country

import android.os.Parcel
import android.os.Parcelable
import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryResponse(
  @Json(name = "status") val status: String?,
  @Json(name = "data") val data: List<Country>?,
  @Json(name = "myPage") val myPage: MyPage?
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readString(),
    // Presence flag, then size and the countries one after another
    if (parcel.readInt() == 0) null else {
      // An empty list is written as flag 1 and size 0, so it comes back as an empty list rather
      // than null. Two countries are written as the ints 1 and 2, followed by two Country records.
      val size = parcel.readInt()
      val list = ArrayList<Country>(size)
      repeat(size) {
        list.add(Country.CREATOR.createFromParcel(parcel))
      }
      list
    },
    if (parcel.readInt() != 0) MyPage.CREATOR.createFromParcel(parcel) else null
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(status)
    if (data == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(data.size)
      for (country in data) {
        country.writeToParcel(parcel, flags)
      }
    }
    if (myPage == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      myPage.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<CountryResponse> {
      override fun createFromParcel(parcel: Parcel): CountryResponse {
        return CountryResponse(parcel)
      }

      override fun newArray(size: Int): Array<CountryResponse?> {
        return arrayOfNulls(size)
      }
    }
  }

}
