/*
 * Holds one news item that Moshi can decode from JSON and Android can pass as a Parcelable. Every
 * property has a default, which lets partial JSON still build an object. writeToParcel and Creator
 * must keep the same field order.
 */
package com.cynetra.baseproject.data.dto.hotnews

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class News(
    @Json(name = "id")
    val id: Int = 0,
    @Json(name = "title")
    val title: SubNews = SubNews(),
    @Json(name = "content")
    val content: List<SubNews> = listOf(),
    @Json(name = "source")
    val source: String = "",
    @Json(name = "link")
    val link: String = "",
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Creator reads id, title, content, source, link in exactly this order, so changing one side
     * alone shifts every later field.
     */
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeInt(id)
        title.writeToParcel(parcel, flags)
        // Size first, then each item, as read back by Creator.
        parcel.writeInt(content.size)
        for (news in content) {
            news.writeToParcel(parcel, flags)
        }
        parcel.writeString(source)
        parcel.writeString(link)
    }

    class Creator : Parcelable.Creator<News> {
        override fun createFromParcel(parcel: Parcel): News {
            val id = parcel.readInt()
            val title = SubNews.CREATOR.createFromParcel(parcel)
            val size = parcel.readInt()
            val content = ArrayList<SubNews>(size)
            repeat(size) {
                content.add(SubNews.CREATOR.createFromParcel(parcel))
            }
            // The !! holds because writeToParcel only ever writes the non-null source and link.
            return News(
                id = id,
                title = title,
                content = content,
                source = parcel.readString()!!,
                link = parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<News?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<News> = Creator()
    }
}
