/*
 * Converts TrackingBody to and from JSON for Moshi, which looks up an adapter named after a class
 * that carries @JsonClass(generateAdapter = true). fromJson matches each key against a fixed
 * options table and reads matching values through one shared nullable String adapter. toJson
 * writes the same five keys in the same order.
 */
package com.cynetra.baseproject.data.dto.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackingBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingBody>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "name",
            "recordId", "url", "imageLink")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * Capacity 34 is the exact length: 21 prefix characters, 12 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("TrackingBody").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackingBody {
        var type: String? = null
        var name: String? = null
        var recordId: String? = null
        var url: String? = null
        var imageLink: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key missing from the input leaves its field null, and a key that appears twice
            // keeps the last value read.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> recordId = nullableStringAdapter.fromJson(reader)
                3 -> url = nullableStringAdapter.fromJson(reader)
                4 -> imageLink = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackingBody(
                type = type,
                name = name,
                recordId = recordId,
                url = url,
                imageLink = imageLink
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingBody?) {
        // A null value is rejected here; wrapping the adapter with nullSafe() lets a JSON null be
        // written instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("recordId")
        nullableStringAdapter.toJson(writer, value_.recordId)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("imageLink")
        nullableStringAdapter.toJson(writer, value_.imageLink)
        writer.endObject()
    }
}
