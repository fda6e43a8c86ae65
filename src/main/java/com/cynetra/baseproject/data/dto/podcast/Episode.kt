/*
 * Holds one podcast episode read from JSON, with every field an optional string, and lets it pass
 * between Android components as a Parcelable. Equality and hashing look only at p_media_url, so
 * two episodes with different ids but the same URL count as the same item in sets and list
 * lookups. writeToParcel and CREATOR.createFromParcel must handle the fields in the same order,
 * because a Parcel stores values by position and not by name.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Episode(
    @Json(name = "p_id") val p_id: String?,
    @Json(name = "p_name") val p_name: String?,
    @Json(name = "p_desc") val p_desc: String?,
    @Json(name = "cat_name") val cat_name: String?,
    @Json(name = "p_media_url") val p_media_url: String?,
    @Json(name = "media_type") val media_type: String?,
    @Json(name = "media_size") val media_size: String?,
    @Json(name = "p_duration") val p_duration: String?,
    @Json(name = "podcast_name") val podcast_name: String?,
    @Json(name = "podcast_image") val podcast_image: String?,
    @Json(name = "p_pub_date") val p_pub_date: String?
) : Parcelable {

    // Episodes are considered equal when they point to the same media URL.
    override fun equals(other: Any?): Boolean {
        // A null p_media_url on both sides also counts as equal, so episodes without a URL all
        // match one another, but not null or another type.
        return other is Episode && this.p_media_url == other.p_media_url
    }

    /**
     * Hashes only p_media_url so it agrees with equals; a null URL hashes to 0, so all URL-less
     * episodes share one bucket.
     */
    override fun hashCode(): Int = p_media_url.hashCode()

    /**
     * Writes the eleven fields in constructor order; createFromParcel reads them back in that
     * exact order, so a new field has to be added at the same position in both places.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(p_id)
        parcel.writeString(p_name)
        parcel.writeString(p_desc)
        parcel.writeString(cat_name)
        parcel.writeString(p_media_url)
        parcel.writeString(media_type)
        parcel.writeString(media_size)
        parcel.writeString(p_duration)
        parcel.writeString(podcast_name)
        parcel.writeString(podcast_image)
        parcel.writeString(p_pub_date)
    }

    /**
     * Returns 0 because only strings are written, and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Episode> {
        override fun createFromParcel(parcel: Parcel): Episode {
            return Episode(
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
            )
        }

        /**
         * Gives an array of nulls, which the Parcelable machinery fills when it unparcels arrays
         * of episodes.
         */
        override fun newArray(size: Int): Array<Episode?> {
            return arrayOfNulls(size)
        }
    }
}
