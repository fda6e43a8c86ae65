/*
 * Wraps a status string, an optional list of Radio and an optional MyPage, read from JSON by Moshi
 * and stored to or restored from an Android Parcel. writeToParcel and createFromParcel must keep
 * the same sequence: status, then the list block, then myPage.
 */
package com.cynetra.baseproject.data.dto.radio

import android.os.Parcel
import android.os.Parcelable
import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RadioResponse(
    @Json(name = "status")
    val status: String?,
    @Json(name = "data")
    val data: List<Radio>?,
    @Json(name = "myPage")
    val myPage: MyPage?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        // Presence flag, then element count, then each element without its own flag
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(data.size)
            // Each Radio writes its eight strings inline, so the reader must call Radio.CREATOR
            // exactly size times to stay aligned.
            for (radio in data) {
                radio.writeToParcel(parcel, flags)
            }
        }
        // writeTypedObject records null for a missing myPage with its own marker, which
        // readTypedObject below reads back.
        parcel.writeTypedObject(myPage, flags)
    }

    companion object CREATOR : Parcelable.Creator<RadioResponse> {
        override fun createFromParcel(parcel: Parcel): RadioResponse {
            val status = parcel.readString()
            // A 0 flag restores null rather than an empty list. An empty list writes 1 and then
            // size 0, and it reads back as empty.
            val data: List<Radio>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<Radio>(size)
                for (i in 0 until size) {
                    list.add(Radio.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return RadioResponse(
                status,
                data,
                parcel.readTypedObject(MyPage.CREATOR)
            )
        }

        override fun newArray(size: Int): Array<RadioResponse?> {
            return arrayOfNulls(size)
        }
    }
}
