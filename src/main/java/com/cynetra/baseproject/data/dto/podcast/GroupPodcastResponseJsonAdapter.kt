/*
 * Converts GroupPodcastResponse to and from JSON with Moshi's streaming API, reading and writing
 * the keys ErrorCode, ErrorMessage and Data. The two strings go through one shared nullable string
 * adapter, and Data goes through a list adapter that Moshi builds for GroupPodcast elements.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupPodcastResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupPodcastResponse>() {
    /**
     * Indexes 0 to 2 follow this order, and the when in fromJson relies on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ErrorCode", "ErrorMessage",
            "Data")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "ErrorCode")
    private val nullableListOfGroupPodcastAdapter: JsonAdapter<MutableList<GroupPodcast>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, GroupPodcast::class.java), emptySet(), "Data")

    override fun fromJson(reader: JsonReader): GroupPodcastResponse {
        // Missing keys stay null, so the caller cannot tell an absent ErrorCode from an explicit
        // JSON null.
        var ErrorCode: String? = null
        var ErrorMessage: String? = null
        var Data: MutableList<GroupPodcast>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options yields -1; any other unhandled value would be ignored by this
            // when.
            when (reader.selectName(options)) {
                0 -> ErrorCode = nullableStringAdapter.fromJson(reader)
                1 -> ErrorMessage = nullableStringAdapter.fromJson(reader)
                2 -> Data = nullableListOfGroupPodcastAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupPodcastResponse(
                ErrorCode = ErrorCode,
                ErrorMessage = ErrorMessage,
                Data = Data
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupPodcastResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The names are written in the same fixed order every time, whatever order they came in
        // when parsed.
        writer.name("ErrorCode")
        nullableStringAdapter.toJson(writer, value_.ErrorCode)
        writer.name("ErrorMessage")
        nullableStringAdapter.toJson(writer, value_.ErrorMessage)
        writer.name("Data")
        nullableListOfGroupPodcastAdapter.toJson(writer, value_.Data)
        writer.endObject()
    }

    /**
     * 42 is the exact length of the result: 21 characters for the prefix with its parenthesis, 20
     * for GroupPodcastResponse and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("GroupPodcastResponse").append(')')
    }
}
