/*
 * Holds one podcast-related record that Moshi decodes from JSON, with every field an optional
 * string, and lets it be passed between Android components as a Parcelable. Writing goes through
 * writeToParcel, and reading back goes through CREATOR.createFromParcel, which calls the Parcel
 * constructor. Both walk all 26 fields in the same declaration order, and that shared order is the
 * only contract between them.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubGroupPodcast(

    @Json(name = "type")
    val type: String?,

    @Json(name = "p_id")
    val p_id: String?,

    @Json(name = "p_name")
    val p_name: String?,

    @Json(name = "p_email")
    val p_email: String?,

    @Json(name = "p_desc")
    val p_desc: String?,

    @Json(name = "cc_code")
    val cc_code: String?,

    @Json(name = "p_lang")
    val p_lang: String?,

    @Json(name = "p_image")
    val p_image: String?,

    @Json(name = "p_local_image")
    val p_local_image: String?,

    @Json(name = "total_stream")
    val total_stream: String?,

    @Json(name = "cat_name")
    val cat_name: String?,

    @Json(name = "cat_logo")
    val cat_logo: String?,

    @Json(name = "cat_slug")
    val cat_slug: String?,

    @Json(name = "total_podcast")
    val total_podcast: String?,

    @Json(name = "cat_id")
    val cat_id: String?,

    @Json(name = "p_media_url")
    val p_media_url: String?,

    @Json(name = "media_type")
    val media_type: String?,

    @Json(name = "media_size")
    val media_size: String?,

    @Json(name = "p_duration")
    val p_duration: String?,

    @Json(name = "podcast_name")
    val podcast_name: String?,

    @Json(name = "podcast_image")
    val podcast_image: String?,

    @Json(name = "lc_code")
    val lc_code: String?,

    @Json(name = "language")
    val language: String?,

    @Json(name = "language_slug")
    val language_slug: String?,

    @Json(name = "l_image")
    val l_image: String?,

    @Json(name = "trans_lang")
    val trans_lang: String?,
) : Parcelable {
    // Reads fields by position only, so the nth readString fills the nth constructor parameter. A
    // field added here needs a write at the same position in writeToParcel, or every later value
    // shifts into the wrong property.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must mirror the constructor's read order exactly; for example, p_id is
        // written second and read second. writeString accepts null, and readString later returns
        // it as null.
        parcel.writeString(type)
        parcel.writeString(p_id)
        parcel.writeString(p_name)
        parcel.writeString(p_email)
        parcel.writeString(p_desc)
        parcel.writeString(cc_code)
        parcel.writeString(p_lang)
        parcel.writeString(p_image)
        parcel.writeString(p_local_image)
        parcel.writeString(total_stream)
        parcel.writeString(cat_name)
        parcel.writeString(cat_logo)
        parcel.writeString(cat_slug)
        parcel.writeString(total_podcast)
        parcel.writeString(cat_id)
        parcel.writeString(p_media_url)
        parcel.writeString(media_type)
        parcel.writeString(media_size)
        parcel.writeString(p_duration)
        parcel.writeString(podcast_name)
        parcel.writeString(podcast_image)
        parcel.writeString(lc_code)
        parcel.writeString(language)
        parcel.writeString(language_slug)
        parcel.writeString(l_image)
        // The last write pairs with the last readString, which fills trans_lang.
        parcel.writeString(trans_lang)
    }

    override fun describeContents(): Int {
        // Zero flags no special objects such as file descriptors in the parcel.
        return 0
    }

    // Android finds a Parcelable's creator through a static field named CREATOR, which a companion
    // object of that name provides.
    companion object CREATOR : Parcelable.Creator<SubGroupPodcast> {
        override fun createFromParcel(parcel: Parcel): SubGroupPodcast {
            return SubGroupPodcast(parcel)
        }

        override fun newArray(size: Int): Array<SubGroupPodcast?> {
            // Parcel uses this to size typed arrays, then fills each slot.
            return arrayOfNulls(size)
        }
    }
}
