/*
 * Turns a JSON object into an Episode and an Episode back into a JSON object, using Moshi's
 * streaming reader and writer. One nullable string adapter, built once from the Moshi instance,
 * handles all eleven fields. The options table turns key names into indices. fromJson uses those
 * indices to choose which local variable to fill, and toJson writes the keys out explicitly in the
 * same order. Keys that are missing stay null, and keys that are not recognised are skipped.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EpisodeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Episode>() {

  /**
   * The position of each name here is the index that selectName returns, so the order must match
   * the branches 0 to 10 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p_id",
      "p_name", "p_desc", "cat_name", "p_media_url", "media_type", "media_size", "p_duration",
      "podcast_name", "podcast_image", "p_pub_date")

  /**
   * The "p_id" argument only labels the adapter; the same adapter decodes and encodes every field
   * of this class.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "p_id")

  /**
   * The capacity of 29 is the exact length of the result: "GeneratedJsonAdapter(" has 21
   * characters, "Episode" has 7 and ")" has 1.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Episode").append(')') }

  override fun fromJson(reader: JsonReader): Episode {
    reader.beginObject()
    var p_id: String? = null
    var p_name: String? = null
    var p_desc: String? = null
    var cat_name: String? = null
    var p_media_url: String? = null
    var media_type: String? = null
    var media_size: String? = null
    var p_duration: String? = null
    var podcast_name: String? = null
    var podcast_image: String? = null
    var p_pub_date: String? = null
    // Reads keys until the object closes; if a key appears twice, the later value replaces the
    // earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null, or a key that never appears, leaves the field null; the data class takes
        // nulls everywhere, so nothing here is required.
        0 -> p_id = nullableStringAdapter.fromJson(reader)
        1 -> p_name = nullableStringAdapter.fromJson(reader)
        2 -> p_desc = nullableStringAdapter.fromJson(reader)
        3 -> cat_name = nullableStringAdapter.fromJson(reader)
        4 -> p_media_url = nullableStringAdapter.fromJson(reader)
        5 -> media_type = nullableStringAdapter.fromJson(reader)
        6 -> media_size = nullableStringAdapter.fromJson(reader)
        7 -> p_duration = nullableStringAdapter.fromJson(reader)
        8 -> podcast_name = nullableStringAdapter.fromJson(reader)
        9 -> podcast_image = nullableStringAdapter.fromJson(reader)
        10 -> p_pub_date = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue also skips a nested object or array whole, so unexpected structures under
          // unknown keys do not break the parse.
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, so the reader is positioned after this object when it sits
    // inside a list.
    reader.endObject()
    return Episode(
        p_id = p_id,
        p_name = p_name,
        p_desc = p_desc,
        cat_name = cat_name,
        p_media_url = p_media_url,
        media_type = media_type,
        media_size = media_size,
        p_duration = p_duration,
        podcast_name = podcast_name,
        podcast_image = podcast_image,
        p_pub_date = p_pub_date
    )
  }

  override fun toJson(writer: JsonWriter, value_: Episode?) {
    // Rejects a null episode; nullable writes need the nullSafe wrapper around this adapter.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("p_id")
    nullableStringAdapter.toJson(writer, value_.p_id)
    writer.name("p_name")
    nullableStringAdapter.toJson(writer, value_.p_name)
    writer.name("p_desc")
    nullableStringAdapter.toJson(writer, value_.p_desc)
    writer.name("cat_name")
    nullableStringAdapter.toJson(writer, value_.cat_name)
    writer.name("p_media_url")
    nullableStringAdapter.toJson(writer, value_.p_media_url)
    writer.name("media_type")
    nullableStringAdapter.toJson(writer, value_.media_type)
    writer.name("media_size")
    nullableStringAdapter.toJson(writer, value_.media_size)
    writer.name("p_duration")
    nullableStringAdapter.toJson(writer, value_.p_duration)
    writer.name("podcast_name")
    nullableStringAdapter.toJson(writer, value_.podcast_name)
    writer.name("podcast_image")
    nullableStringAdapter.toJson(writer, value_.podcast_image)
    writer.name("p_pub_date")
    nullableStringAdapter.toJson(writer, value_.p_pub_date)
    writer.endObject()
  }
}
