/*
 * Converts TrackingResponse to and from JSON for Moshi using a fixed key table and two shared
 * delegate adapters, one for nullable strings and one for nullable longs. fromJson collects each
 * recognised key into a local, skips anything else and builds the object only after the whole JSON
 * object is consumed. toJson writes all eight keys in declaration order.
 */
package com.cynetra.baseproject.data.dto.tracking

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class TrackingResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingResponse>() {
    /**
     * Indices 0 to 7 follow this list and must match the when branches in fromJson; createdAt is 1
     * and viewCount is 7.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "createdAt", "type", "name",
            "recordId", "url", "imageLink", "viewCount")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * javaObjectType asks for the boxed java.lang.Long rather than the primitive long, so the
     * delegate's type matches the Long? fields.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> =
            moshi.adapter(Long::class.javaObjectType, emptySet(), "createdAt")

    /**
     * Capacity 38 is 21 prefix characters, 16 for the class name and 1 for the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TrackingResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): TrackingResponse {
        var id: String? = null
        var createdAt: Long? = null
        var type: String? = null
        var name: String? = null
        var recordId: String? = null
        var url: String? = null
        var imageLink: String? = null
        var viewCount: Long? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key absent from the input leaves its local null, and for a repeated key the last
            // value read wins.
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> createdAt = nullableLongAdapter.fromJson(reader)
                2 -> type = nullableStringAdapter.fromJson(reader)
                3 -> name = nullableStringAdapter.fromJson(reader)
                4 -> recordId = nullableStringAdapter.fromJson(reader)
                5 -> url = nullableStringAdapter.fromJson(reader)
                6 -> imageLink = nullableStringAdapter.fromJson(reader)
                7 -> viewCount = nullableLongAdapter.fromJson(reader)
                -1 -> {
                    // selectName returns -1 for an unrecognised key without consuming it, so both
                    // the name and then its value are skipped before the next loop pass.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TrackingResponse(
                id = id,
                createdAt = createdAt,
                type = type,
                name = name,
                recordId = recordId,
                url = url,
                imageLink = imageLink,
                viewCount = viewCount
        )
    }

    override fun toJson(writer: JsonWriter, value_: TrackingResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("createdAt")
        nullableLongAdapter.toJson(writer, value_.createdAt)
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
        writer.name("viewCount")
        nullableLongAdapter.toJson(writer, value_.viewCount)
        writer.endObject()
    }
}
