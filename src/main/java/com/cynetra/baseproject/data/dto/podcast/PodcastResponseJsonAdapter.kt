/*
 * Converts between a JSON object and a PodcastResponse. The two strings go through a String
 * adapter, and each list goes through a list adapter that Moshi builds around its element type's
 * adapter, so decoding one response also decodes every nested SubCategoryPodcast and Podcast.
 * fromJson collects the fields into locals and constructs the response after the closing brace.
 * toJson writes the four keys in a fixed order.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class PodcastResponseJsonAdapter(moshi: Moshi) : JsonAdapter<PodcastResponse>() {
  /**
   * These names give the indexes 0 to 3 used by fromJson's `when`; matching is exact, so a key
   * spelled "data" or "errorcode" counts as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ErrorCode", "ErrorMessage",
      "subcategory", "Data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ErrorCode")

  /**
   * Types.newParameterizedType describes List<SubCategoryPodcast> at runtime, which lets Moshi
   * return a list adapter that hands each element to the element type's adapter.
   */
  private val nullableListOfSubCategoryPodcastAdapter: JsonAdapter<List<SubCategoryPodcast>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SubCategoryPodcast::class.java),
      emptySet(), "subcategory")

  private val nullableListOfPodcastAdapter: JsonAdapter<List<Podcast>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Podcast::class.java), emptySet(),
      "Data")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PodcastResponse").append(')') }

  public override fun fromJson(reader: JsonReader): PodcastResponse {
    // Absent keys stay null, so a body such as {"ErrorCode":"1"} yields a response with null
    // message, subcategory and Data.
    var ErrorCode: String? = null
    var ErrorMessage: String? = null
    var subcategory: List<SubCategoryPodcast>? = null
    var Data: List<Podcast>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ErrorCode = nullableStringAdapter.fromJson(reader)
        1 -> ErrorMessage = nullableStringAdapter.fromJson(reader)
        2 -> subcategory = nullableListOfSubCategoryPodcastAdapter.fromJson(reader)
        3 -> Data = nullableListOfPodcastAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes an unknown value whole, even a large nested array, so the loop
          // continues at the next name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace leaves the reader positioned after the response object.
    reader.endObject()
    return PodcastResponse(
        ErrorCode = ErrorCode,
        ErrorMessage = ErrorMessage,
        subcategory = subcategory,
        Data = Data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: PodcastResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The four keys are always written in the same order, whatever order they had when the
    // response was read.
    writer.beginObject()
    writer.name("ErrorCode")
    nullableStringAdapter.toJson(writer, value_.ErrorCode)
    writer.name("ErrorMessage")
    nullableStringAdapter.toJson(writer, value_.ErrorMessage)
    writer.name("subcategory")
    nullableListOfSubCategoryPodcastAdapter.toJson(writer, value_.subcategory)
    writer.name("Data")
    nullableListOfPodcastAdapter.toJson(writer, value_.Data)
    writer.endObject()
  }
}
