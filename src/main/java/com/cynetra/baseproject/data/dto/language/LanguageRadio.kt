/*
 * Holds one language entry that Moshi's generated adapter decodes from JSON, and lets it travel
 * through Android Parcels. The Parcel constructor must read the fields in the same order
 * writeToParcel writes them: id, name, code, then the count flag and its value.
 */
package com.cynetra.baseproject.data.dto.language

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageRadio(
    // 	Language id
    @Json(name = "id")
    val id: String?,
    // 	Language name
    @Json(name = "name")
    val name: String?,
    // 	Language code
    @Json(name = "code")
    val code: String?,
    // 	number of radios for language
    @Json(name = "radiocount")
    val radioCount: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // A leading 0 marks a null count
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    /**
     * Writes a 1 or 0 flag before the count so the Parcel constructor can tell null from a real
     * value. For example, a count of 0 is written as flag 1 followed by 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(code)
        if (radioCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(radioCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageRadio> {
        override fun createFromParcel(parcel: Parcel): LanguageRadio {
            return LanguageRadio(parcel)
        }

        override fun newArray(size: Int): Array<LanguageRadio?> {
            return arrayOfNulls(size)
        }
    }
}
