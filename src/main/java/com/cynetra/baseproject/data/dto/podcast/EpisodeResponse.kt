/*
 * Wraps one backend reply, which holds an error code and message, an optional list of
 * subcategories and an optional list of episodes, and makes the whole reply a Parcelable. Moshi
 * fills it from JSON through its generated adapter. The Parcel form is written by hand, and each
 * list is stored as a flag, a size and then the items. createFromParcel reads the same layout
 * back, so the two methods must stay in step.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EpisodeResponse(
    @Json(name = "ErrorCode") val ErrorCode: String?,
    @Json(name = "ErrorMessage") val ErrorMessage: String?,
    @Json(name = "subcategory") val subcategory: List<SubCategoryPodcast>?,
    @Json(name = "Data") val Data: List<Episode>?
) : Parcelable {

    /** The screens read the list as data; the backend names it Data. */
    val data: List<Episode>? @JvmName("getDataList") get() = Data

    // Each list is written as a presence flag, then its size and items.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ErrorCode)
        parcel.writeString(ErrorMessage)
        // A null list writes only the flag 0, while an empty list writes 1 and then 0, so null and
        // empty stay distinct after a round trip.
        if (subcategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subcategory.size)
            for (podcast in subcategory) {
                // Items are written inline with no type marker, so the reader must call the
                // matching CREATOR for every element.
                podcast.writeToParcel(parcel, flags)
            }
        }
        if (Data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(Data.size)
            for (episode in Data) {
                episode.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EpisodeResponse> {
        override fun createFromParcel(parcel: Parcel): EpisodeResponse {
            val errorCode = parcel.readString()
            val errorMessage = parcel.readString()
            var subcategory: ArrayList<SubCategoryPodcast>? = null
            // Mirrors the writer: a flag of 1 followed by a size of 3 means three
            // SubCategoryPodcast records follow next in the parcel.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                // Sizing the list up front avoids regrowth; the size read here comes straight from
                // the parcel.
                subcategory = ArrayList(size)
                for (i in 0 until size) {
                    subcategory.add(SubCategoryPodcast.CREATOR.createFromParcel(parcel))
                }
            }
            var data: ArrayList<Episode>? = null
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                data = ArrayList(size)
                for (i in 0 until size) {
                    data.add(Episode.CREATOR.createFromParcel(parcel))
                }
            }
            // Positional arguments follow the constructor order ErrorCode, ErrorMessage,
            // subcategory, Data.
            return EpisodeResponse(errorCode, errorMessage, subcategory, data)
        }

        override fun newArray(size: Int): Array<EpisodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
