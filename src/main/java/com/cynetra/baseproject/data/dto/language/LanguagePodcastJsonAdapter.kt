/*
 * Converts LanguagePodcast to and from a JSON object keyed language, language_slug, lc_code and
 * total_podcast. fromJson matches keys through the options table, in any order, and decodes each
 * value with one shared String adapter; toJson writes the four keys in that same fixed order.
 */
package com.cynetra.baseproject.data.dto.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * The JSON adapter for [LanguagePodcast].
 */
public class LanguagePodcastJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LanguagePodcast>() {
  /**
   * The position of each name is the index selectName returns, so the when branches in fromJson
   * rely on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "language",
      "language_slug",
      "lc_code",
      "total_podcast")

  /**
   * All four fields are nullable strings, so one adapter serves them all.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "language")

  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("LanguagePodcast").append(')') }

  /**
   * A missing key leaves its field null and a repeated key keeps its last value; for example
   * {"lc_code":"en","x":1} gives lc_code "en", three null fields, and x skipped.
   */
  public override fun fromJson(reader: JsonReader): LanguagePodcast {
    var language: String? = null
    var language_slug: String? = null
    var lc_code: String? = null
    var total_podcast: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> language = nullableStringAdapter.fromJson(reader)
        1 -> language_slug = nullableStringAdapter.fromJson(reader)
        2 -> lc_code = nullableStringAdapter.fromJson(reader)
        3 -> total_podcast = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LanguagePodcast(
        language = language,
        language_slug = language_slug,
        lc_code = lc_code,
        total_podcast = total_podcast
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LanguagePodcast?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("language")
    nullableStringAdapter.toJson(writer, value_.language)
    writer.name("language_slug")
    nullableStringAdapter.toJson(writer, value_.language_slug)
    writer.name("lc_code")
    nullableStringAdapter.toJson(writer, value_.lc_code)
    writer.name("total_podcast")
    nullableStringAdapter.toJson(writer, value_.total_podcast)
    writer.endObject()
  }
}
