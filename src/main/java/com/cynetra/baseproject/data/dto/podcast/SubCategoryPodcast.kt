/*
 * Holds a subcategory name and id. Moshi decodes it from JSON, and as a Parcelable it is written
 * and read item by item inside PodcastResponse's subcategory list.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubCategoryPodcast(
    @Json(name = "subcat_name") val subcat_name: String?,
    @Json(name = "sub_id") val sub_id: String?
) : Parcelable {
    /**
     * Reads in the order writeToParcel writes, name first and then id; swapping one side alone
     * would silently swap the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(subcat_name)
        parcel.writeString(sub_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * PodcastResponse's Parcel constructor calls createFromParcel once for each subcategory item.
     */
    companion object CREATOR : Parcelable.Creator<SubCategoryPodcast> {
        override fun createFromParcel(parcel: Parcel): SubCategoryPodcast {
            return SubCategoryPodcast(parcel)
        }

        override fun newArray(size: Int): Array<SubCategoryPodcast?> {
            return arrayOfNulls(size)
        }
    }
}
