/*
 * Converts radio station and podcast episode records into Media3 MediaItems, pairing a playback
 * URI with the metadata that controllers and notifications display. RadioService maps each stored
 * list through these functions before loading it into the player.
 */
package com.cynetra.baseproject.ui.service

import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.radio.Radio

const val METADATA_KEY_UAMP_FLAGS = "com.example.android.uamp.media.METADATA_KEY_UAMP_FLAGS"

/**
 * The station's tags serve as both genre and subtitle, its language as description, and the
 * resolved stream URL as the playback address.
 */
fun Radio.toMediaItem(): MediaItem {
    val mediaMetadata = MediaMetadata.Builder()
        .setMediaType(MediaMetadata.MEDIA_TYPE_RADIO_STATION)
        .setGenre(tags)
        .setTitle(name)
        .setArtworkUri(favicon.toString().toUri())
        .setDisplayTitle(name)
        .setSubtitle(tags)
        .setDescription(language)
        .setIsPlayable(true)
        .build()

    return MediaItem.Builder()
        .setMediaMetadata(mediaMetadata)
        .setUri(url_resolved)
        .build()
}

/**
 * The description joins duration and publication date with a bar, so a duration of 32:10 gives
 * "32:10 | " followed by the date text; the category is used as genre and subtitle.
 */
fun Episode.toMediaItem(): MediaItem {
    val mediaMetadata = MediaMetadata.Builder()
        .setMediaType(MediaMetadata.MEDIA_TYPE_PODCAST_EPISODE)
        .setGenre(cat_name)
        .setTitle(p_name)
        .setArtworkUri(podcast_image.toString().toUri())
        .setDisplayTitle(p_name)
        .setSubtitle(cat_name)
        .setDescription("$p_duration | $p_pub_date")
        .setIsPlayable(true)
        .build()
    return MediaItem.Builder()
        .setUri(p_media_url)
        .setMediaMetadata(mediaMetadata)
        .build()
}
