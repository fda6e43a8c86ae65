package com.cynetra.baseproject.data.dto.language

import android.os.Parcel
import android.os.Parcelable
import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageRadioResponse(
    // 	Status of the service.
    @Json(name = "status")
    val status: String?,
    // 	A list of languages available in this result set, or on this page
    // in the result set.
    @Json(name = "data")
    val data: List<LanguageRadio>?,
    // 	Information on how this data forms part of a paged result set
    @Json(name = "myPage")
    val myPage: MyPage?
) : Parcelable {
    /**
     * The read order must match writeToParcel: status, then the list flag, size and items, then
     * the myPage flag and body.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else ArrayList<LanguageRadio>().also { list ->
            val size = parcel.readInt()
            // Each item is read with LanguageRadio's own parcel layout. A flag of 1 with size 0
            // gives an empty list, not null.
            for (i in 0 until size) {
                list.add(LanguageRadio.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() != 0) MyPage.CREATOR.createFromParcel(parcel) else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the items so the reader knows how many records follow. For
            // example, two radios are written as 1, 2, then two records.
            parcel.writeInt(data.size)
            for (radio in data) {
                radio.writeToParcel(parcel, flags)
            }
        }
        // The reader treats any non-zero flag as present, so only a 0 flag marks a null myPage.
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

    companion object CREATOR : Parcelable.Creator<LanguageRadioResponse> {
        override fun createFromParcel(parcel: Parcel): LanguageRadioResponse {
            return LanguageRadioResponse(parcel)
        }

        override fun newArray(size: Int): Array<LanguageRadioResponse?> {
            return arrayOfNulls(size)
        }
    }
}
