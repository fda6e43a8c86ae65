/*
 * Converts LanguagePodcastResponse to and from a JSON object with ErrorCode, ErrorMessage and Data
 * keys. fromJson fills three locals as their keys appear, skips any other key and builds the
 * response at the end, so absent keys stay null; Data elements go through the LanguagePodcast
 * adapter that Moshi picks for the list's element type.
 */
package com.cynetra.baseproject.data.dto.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The JSON adapter for [LanguagePodcastResponse].
 */
public class LanguagePodcastResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanguagePodcastResponse>() {
  /**
   * Names match by exact case, so a key such as errorCode is skipped as unknown.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ErrorCode",
      "ErrorMessage",
      "Data")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ErrorCode")

  /**
   * The parameterized type keeps the element type; a bare List would make Moshi decode each entry
   * as a map instead of a LanguagePodcast.
   */
  private val nullableListOfLanguagePodcastAdapter: JsonAdapter<List<LanguagePodcast>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LanguagePodcast::class.java),
      emptySet(), "Data")

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LanguagePodcastResponse").append(')') }

  public override fun fromJson(reader: JsonReader): LanguagePodcastResponse {
    var ErrorCode: String? = null
    var ErrorMessage: String? = null
    var Data: List<LanguagePodcast>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> ErrorCode = nullableStringAdapter.fromJson(reader)
        1 -> ErrorMessage = nullableStringAdapter.fromJson(reader)
        // JSON null gives a null Data and [] an empty list.
        2 -> Data = nullableListOfLanguagePodcastAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguagePodcastResponse(
        ErrorCode = ErrorCode,
        ErrorMessage = ErrorMessage,
        Data = Data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LanguagePodcastResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ErrorCode")
    nullableStringAdapter.toJson(writer, value_.ErrorCode)
    writer.name("ErrorMessage")
    nullableStringAdapter.toJson(writer, value_.ErrorMessage)
    writer.name("Data")
    nullableListOfLanguagePodcastAdapter.toJson(writer, value_.Data)
    writer.endObject()
  }
}
