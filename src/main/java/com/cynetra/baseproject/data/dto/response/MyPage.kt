package com.cynetra.baseproject.data.dto.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The paging block of the radio, country, language and category lists; only totalPages is read.
 */
data class MyPage(
    val totalPages: Int?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(totalPages)
    }

    companion object CREATOR : Parcelable.Creator<MyPage> {
        override fun createFromParcel(parcel: Parcel): MyPage =
            MyPage(parcel.readValue(Int::class.java.classLoader) as Int?)

        override fun newArray(size: Int): Array<MyPage?> = arrayOfNulls(size)
    }
}
