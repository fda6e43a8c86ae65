/*
 * Holds one podcast group from the backend (a type tag, a heading, a more value and a list of
 * SubGroupPodcast entries) so that Moshi can parse it and Android can pass it as a Parcelable. The
 * parcel constructor must read fields in exactly the order writeToParcel writes them.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GroupPodcast(
    @Json(name = "list_type")
    val list_type: String?,
    @Json(name = "heading")
    val heading: String?,
    @Json(name = "more")
    val more: String?,
    @Json(name = "list")
    val list: MutableList<SubGroupPodcast>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        // Presence flag, then the size, then each item without its own marker
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            SubGroupPodcast.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(list_type)
        parcel.writeString(heading)
        parcel.writeString(more)
        val items = list
        // A null list writes only flag 0, so the reader returns null before reading a size; an
        // empty list writes 1 then 0 and comes back empty, not null.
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

    companion object CREATOR : Parcelable.Creator<GroupPodcast> {
        override fun createFromParcel(parcel: Parcel): GroupPodcast {
            return GroupPodcast(parcel)
        }

        override fun newArray(size: Int): Array<GroupPodcast?> {
            return arrayOfNulls(size)
        }
    }
}
