/*
 * Parcelable record of an episode's media URL and a nullable duration, so recentDuration plays no
 * part in equality.
 */
package com.cynetra.baseproject.data.dto.podcast

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CurrentEpisode(
    val p_media_url: String?,
    val recentDuration: Int?,
) : Parcelable {
    // Episodes are identified by their media URL only
    override fun equals(other: Any?): Boolean {
        if (other !is CurrentEpisode) return false
        return this.p_media_url == other.p_media_url
    }

    /**
     * Hashes only p_media_url, consistent with equals. Two episodes with null URLs are equal and
     * both hash to 0.
     */
    override fun hashCode(): Int = p_media_url?.hashCode() ?: 0
}
