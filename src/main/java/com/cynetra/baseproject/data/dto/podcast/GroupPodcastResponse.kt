/*
 * Wraps one backend reply (an error code, an error message and a list of GroupPodcast groups under
 * the key Data) for Moshi and for Parcel transport. The JvmName on data keeps its getter from
 * clashing with the getData getter that Kotlin generates for Data. Each group is parceled through
 * GroupPodcast's own writeToParcel and CREATOR, so the nested layout is the one GroupPodcast
 * defines.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupPodcastResponse(
    @Json(name = "ErrorCode")
    val ErrorCode: String?,
    @Json(name = "ErrorMessage")
    val ErrorMessage: String?,
    @Json(name = "Data")
    val Data: MutableList<GroupPodcast>?
) : Parcelable {

    /** The screens read the list as data; the backend names it Data. */
    val data: MutableList<GroupPodcast>? @JvmName("getDataList") get() = Data
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then the size, then each item without its own marker
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            GroupPodcast.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ErrorCode)
        parcel.writeString(ErrorMessage)
        val items = Data
        // The layout matches GroupPodcast's list: flag 0 for null, otherwise flag 1, the count and
        // each group written inline, so two groups give 1, then 2, then both groups' fields.
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (podcast in items) {
                podcast.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupPodcastResponse> {
        override fun createFromParcel(parcel: Parcel): GroupPodcastResponse {
            return GroupPodcastResponse(parcel)
        }

        override fun newArray(size: Int): Array<GroupPodcastResponse?> {
            return arrayOfNulls(size)
        }
    }
}
