/*
 * A frame pack's texts, image count, lock flag and collage entries, carried between Android
 * components as a Parcel. The parcel holds no field names, so writeToParcel and createFromParcel
 * must keep exactly the same order and types.
 */
package com.cynetra.baseproject.data.dto.frames

import android.os.Parcel
import android.os.Parcelable

data class Frames(
    val name: String = "",
    val name_vi: String = "",
    val folder: String = "",
    val icon: String = "",
    val cover: String = "",
    val totalImage: Int = 0,
    val lock: Boolean = false,
    val openPackageName: String = "",
    val defines: List<DefinesFrames> = listOf(),
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(name, name_vi, folder, icon, cover).forEach(parcel::writeString)
        parcel.writeInt(totalImage)
        // Lock is sent as 1 or 0, and reading treats any non-zero int as true.
        parcel.writeInt(if (lock) 1 else 0)
        parcel.writeString(openPackageName)
        // The size goes first so the reader knows how many arrays follow: two entries write 2,
        // then two four-int arrays.
        parcel.writeInt(defines.size)
        // Each entry becomes one four-int array, read back by position 0 to 3 into the same
        // fields.
        defines.forEach { parcel.writeIntArray(intArrayOf(it.start, it.end, it.totalCollageItemContainer, it.indexDefineCollage)) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Frames> {
        override fun createFromParcel(parcel: Parcel): Frames = Frames(
            parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
            parcel.readString()!!, parcel.readInt(), parcel.readInt() != 0, parcel.readString()!!,
            List(parcel.readInt()) { parcel.createIntArray()!!.let { DefinesFrames(it[0], it[1], it[2], it[3]) } },
        )

        override fun newArray(size: Int): Array<Frames?> = arrayOfNulls(size)
    }
}

data class DefinesFrames(
    val start: Int = 0,
    val end: Int = 0,
    val totalCollageItemContainer: Int = 0,
    val indexDefineCollage: Int = 0,
)
