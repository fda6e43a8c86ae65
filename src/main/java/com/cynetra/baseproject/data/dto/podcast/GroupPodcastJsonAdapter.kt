/*
 * Converts GroupPodcast to and from JSON with Moshi's streaming reader and writer, using the same
 * four keys as the data class. String fields and the list are handed to adapters taken from the
 * Moshi instance once, when this adapter is built.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class GroupPodcastJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GroupPodcast>() {
    /**
     * The key order here fixes the indexes that selectName returns, so it must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("list_type", "heading", "more",
            "list")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "list_type")
    private val nullableListOfSubGroupPodcastAdapter: JsonAdapter<MutableList<SubGroupPodcast>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            SubGroupPodcast::class.java), emptySet(), "list")

    override fun fromJson(reader: JsonReader): GroupPodcast {
        // A key missing from the object leaves its field null, and a key that appears twice keeps
        // the last value read.
        var list_type: String? = null
        var heading: String? = null
        var more: String? = null
        var list: MutableList<SubGroupPodcast>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> list_type = nullableStringAdapter.fromJson(reader)
                1 -> heading = nullableStringAdapter.fromJson(reader)
                2 -> more = nullableStringAdapter.fromJson(reader)
                3 -> list = nullableListOfSubGroupPodcastAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GroupPodcast(
                list_type = list_type,
                heading = heading,
                more = more,
                list = list
        )
    }

    override fun toJson(writer: JsonWriter, value_: GroupPodcast?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " + ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // All four names are always written, null fields included; whether a null value actually
        // appears in the output is left to the writer's serializeNulls setting.
        writer.name("list_type")
        nullableStringAdapter.toJson(writer, value_.list_type)
        writer.name("heading")
        nullableStringAdapter.toJson(writer, value_.heading)
        writer.name("more")
        nullableStringAdapter.toJson(writer, value_.more)
        writer.name("list")
        nullableListOfSubGroupPodcastAdapter.toJson(writer, value_.list)
        writer.endObject()
    }

    /**
     * 34 is the exact length of the result: 21 characters for the prefix with its opening
     * parenthesis, 12 for GroupPodcast and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("GroupPodcast").append(')')
    }
}
