/*
 * Converts between a JSON object with the keys subcat_name and sub_id and a SubCategoryPodcast.
 * PodcastResponseJsonAdapter reaches it for each element of the subcategory array, through the
 * list adapter it gets from Moshi. A single nullable String adapter handles both fields in both
 * directions.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class SubCategoryPodcastJsonAdapter(moshi: Moshi) : JsonAdapter<SubCategoryPodcast>() {
  /**
   * selectName returns 0 for subcat_name and 1 for sub_id, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("subcat_name", "sub_id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "subcat_name")

  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SubCategoryPodcast").append(')') }

  public override fun fromJson(reader: JsonReader): SubCategoryPodcast {
    // A missing key leaves its field null; {"sub_id":"7"} yields subcat_name null and sub_id "7".
    var subcat_name: String? = null
    var sub_id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subcat_name = nullableStringAdapter.fromJson(reader)
        1 -> sub_id = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the unknown value, nested content included, so the next loop pass
          // reads a name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace here matters when this object sits inside an array, because the
    // list adapter then continues at the next element.
    reader.endObject()
    return SubCategoryPodcast(
        subcat_name = subcat_name,
        sub_id = sub_id
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubCategoryPodcast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Both keys are always named, in the order subcat_name then sub_id, even when their values are
    // null.
    writer.beginObject()
    writer.name("subcat_name")
    nullableStringAdapter.toJson(writer, value_.subcat_name)
    writer.name("sub_id")
    nullableStringAdapter.toJson(writer, value_.sub_id)
    writer.endObject()
  }
}
