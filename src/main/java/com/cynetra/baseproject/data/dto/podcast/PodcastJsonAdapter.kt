/*
 * Converts between a JSON object carrying six string-valued keys and a Podcast. fromJson reads
 * each recognised key into a local, then builds the Podcast once the closing brace is consumed.
 * toJson writes the same six keys back in a fixed order. Both directions share one nullable String
 * adapter taken from the Moshi instance, and the `when` indexes in fromJson depend on the order of
 * names in `options`.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class PodcastJsonAdapter(moshi: Moshi) : JsonAdapter<Podcast>() {
  /**
   * selectName returns each name's position in this list, 0 to 5, and the `when` in fromJson maps
   * those numbers to fields, so reordering these names without changing the branches would put
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p_id", "p_name", "p_desc",
      "p_image", "total_stream", "cat_name")

  /**
   * One adapter serves all six fields, because every one of them is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "p_id")

  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Podcast").append(')') }

  public override fun fromJson(reader: JsonReader): Podcast {
    // Keys missing from the JSON leave their local at null, so reading {} yields a Podcast whose
    // six fields are all null.
    var p_id: String? = null
    var p_name: String? = null
    var p_desc: String? = null
    var p_image: String? = null
    var total_stream: String? = null
    var cat_name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> p_id = nullableStringAdapter.fromJson(reader)
        1 -> p_name = nullableStringAdapter.fromJson(reader)
        2 -> p_desc = nullableStringAdapter.fromJson(reader)
        3 -> p_image = nullableStringAdapter.fromJson(reader)
        4 -> total_stream = nullableStringAdapter.fromJson(reader)
        5 -> cat_name = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including any nested object or array, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace here leaves the reader just past this object, where an enclosing
    // list adapter expects to find the next element.
    reader.endObject()
    return Podcast(
        p_id = p_id,
        p_name = p_name,
        p_desc = p_desc,
        p_image = p_image,
        total_stream = total_stream,
        cat_name = cat_name
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Podcast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is named even when its value is null; whether a null pair appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("p_id")
    nullableStringAdapter.toJson(writer, value_.p_id)
    writer.name("p_name")
    nullableStringAdapter.toJson(writer, value_.p_name)
    writer.name("p_desc")
    nullableStringAdapter.toJson(writer, value_.p_desc)
    writer.name("p_image")
    nullableStringAdapter.toJson(writer, value_.p_image)
    writer.name("total_stream")
    nullableStringAdapter.toJson(writer, value_.total_stream)
    writer.name("cat_name")
    nullableStringAdapter.toJson(writer, value_.cat_name)
    writer.endObject()
  }
}
