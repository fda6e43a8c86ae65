/*
 * Moves an EpisodeResponse between JSON and objects with Moshi. The adapters for the inner types
 * are looked up once, in the constructor. The two list adapters are built from parameterized List
 * types, so Moshi hands each element to the adapter for that element's class, including
 * EpisodeJsonAdapter for episodes. fromJson fills four nullable locals by the options indices, and
 * toJson writes the same four keys in a fixed order.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class EpisodeResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EpisodeResponse>() {

  /**
   * Indices 0 to 3 here match the branches in fromJson; changing the order means changing those
   * branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ErrorCode",
      "ErrorMessage", "subcategory", "Data")

  /**
   * This adapter serves both ErrorCode and ErrorMessage; the name passed in only labels it.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "ErrorCode")

  /**
   * Types.newParameterizedType describes List<SubCategoryPodcast> at runtime, which the Class
   * object alone cannot do because of erasure.
   */
  private val nullableListOfSubCategoryPodcastAdapter:
      JsonAdapter<List<SubCategoryPodcast>?> = moshi.adapter<List<SubCategoryPodcast>?>(Types.newParameterizedType(List::class.java, SubCategoryPodcast::class.java),
      emptySet(), "subcategory")

  private val nullableListOfEpisodeAdapter: JsonAdapter<List<Episode>?> =
      moshi.adapter<List<Episode>?>(Types.newParameterizedType(List::class.java, Episode::class.java),
      emptySet(), "Data")

  /**
   * The capacity of 37 is 21 for "GeneratedJsonAdapter(", plus 15 for "EpisodeResponse", plus 1
   * for ")".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EpisodeResponse").append(')') }

  override fun fromJson(reader: JsonReader): EpisodeResponse {
    reader.beginObject()
    var ErrorCode: String? = null
    var ErrorMessage: String? = null
    var subcategory: List<SubCategoryPodcast>? = null
    var Data: List<Episode>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ErrorCode = nullableStringAdapter.fromJson(reader)
        1 -> ErrorMessage = nullableStringAdapter.fromJson(reader)
        // A JSON null gives a null list, and [] gives an empty list; the Parcel code later keeps
        // that difference.
        2 -> subcategory = nullableListOfSubCategoryPodcastAdapter.fromJson(reader)
        3 -> Data = nullableListOfEpisodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Extra keys from the backend are dropped without error, together with any nested value
          // they hold.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any of the four keys that never appeared is passed on as null.
    return EpisodeResponse(
        ErrorCode = ErrorCode,
        ErrorMessage = ErrorMessage,
        subcategory = subcategory,
        Data = Data
    )
  }

  override fun toJson(writer: JsonWriter, value_: EpisodeResponse?) {
    // A null response cannot be written here; callers wrap the adapter with nullSafe for that
    // case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ErrorCode")
    nullableStringAdapter.toJson(writer, value_.ErrorCode)
    writer.name("ErrorMessage")
    nullableStringAdapter.toJson(writer, value_.ErrorMessage)
    writer.name("subcategory")
    nullableListOfSubCategoryPodcastAdapter.toJson(writer, value_.subcategory)
    writer.name("Data")
    // Each episode in the list is written by the element adapter that Moshi chose for Episode.
    nullableListOfEpisodeAdapter.toJson(writer, value_.Data)
    writer.endObject()
  }
}
