/*
 * Maps between a JSON object and Radio, using one nullable String adapter for all eight fields.
 * fromJson collects values into locals as keys arrive in any order and builds a Radio once the
 * object closes. toJson writes every property in constructor order, under the same JSON names that
 * options lists.
 */
package com.cynetra.baseproject.data.dto.radio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class RadioJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Radio>() {

    /**
     * Positions 0 through 7 select the branches of the when in fromJson, so adding a field means
     * appending a name here and adding the matching local and branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("stationuuid", "name", "url",
        "url_resolved", "favicon", "country", "language", "tags")

    /**
     * This one instance serves every field, because all eight are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "stationuuid")

    /**
     * 27 is the exact length: 21 for the prefix, 5 for "Radio" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter(").append("Radio").append(')')
    }

    override fun fromJson(reader: JsonReader): Radio {
        var stationuuid: String? = null
        var name: String? = null
        var url: String? = null
        // The local is camelCase, while the property and the JSON key are url_resolved; index 3
        // links them.
        var urlResolved: String? = null
        var favicon: String? = null
        var country: String? = null
        var language: String? = null
        var tags: String? = null
        reader.beginObject()
        // Missing keys leave nulls, and a repeated key overwrites, so {"name":"A","name":"B"}
        // gives name "B".
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> stationuuid = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> url = nullableStringAdapter.fromJson(reader)
                3 -> urlResolved = nullableStringAdapter.fromJson(reader)
                4 -> favicon = nullableStringAdapter.fromJson(reader)
                5 -> country = nullableStringAdapter.fromJson(reader)
                6 -> language = nullableStringAdapter.fromJson(reader)
                7 -> tags = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // For a key outside options, skipping its name and then its value keeps the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Radio(stationuuid, name, url, urlResolved, favicon, country, language, tags)
    }

    override fun toJson(writer: JsonWriter, value_: Radio?) {
        // A null Radio is rejected instead of being written, so callers with possibly null values
        // need a null-safe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stationuuid")
        nullableStringAdapter.toJson(writer, value_.stationuuid)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("url_resolved")
        nullableStringAdapter.toJson(writer, value_.url_resolved)
        writer.name("favicon")
        nullableStringAdapter.toJson(writer, value_.favicon)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("tags")
        nullableStringAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
