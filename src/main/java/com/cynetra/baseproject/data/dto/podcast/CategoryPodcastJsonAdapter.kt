/*
 * Converts CategoryPodcast to and from JSON with Moshi's streaming reader and writer. Both
 * directions pass each field through one shared nullable String adapter. The key order in options
 * decides which index selectName returns for each field.
 */
package com.cynetra.baseproject.data.dto.podcast

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CategoryPodcastJsonAdapter(moshi: Moshi) : JsonAdapter<CategoryPodcast>() {
    /**
     * Order must match the when branches in fromJson: index 0 is cat_name through index 3 is
     * cat_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("cat_name", "cat_logo", "total_podcast", "cat_id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "cat_name")

    @Suppress("DEPRECATION")
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("CategoryPodcast").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryPodcast? {
        var cat_name: String? = null
        var cat_logo: String? = null
        var total_podcast: String? = null
        var cat_id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their values. A repeated key overwrites
            // its earlier value.
            when (reader.selectName(options)) {
                0 -> cat_name = nullableStringAdapter.fromJson(reader)
                1 -> cat_logo = nullableStringAdapter.fromJson(reader)
                2 -> total_podcast = nullableStringAdapter.fromJson(reader)
                3 -> cat_id = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys missing from the JSON stay null, so an empty object yields a CategoryPodcast with
        // all four fields null.
        return CategoryPodcast(
            cat_name = cat_name,
            cat_logo = cat_logo,
            total_podcast = total_podcast,
            cat_id = cat_id
        )
    }

    override fun toJson(writer: JsonWriter, value_: CategoryPodcast?) {
        // A null value is rejected here; null output requires wrapping this adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four names are written in this fixed order, whatever the field values.
        writer.beginObject()
        writer.name("cat_name")
        nullableStringAdapter.toJson(writer, value_.cat_name)
        writer.name("cat_logo")
        nullableStringAdapter.toJson(writer, value_.cat_logo)
        writer.name("total_podcast")
        nullableStringAdapter.toJson(writer, value_.total_podcast)
        writer.name("cat_id")
        nullableStringAdapter.toJson(writer, value_.cat_id)
        writer.endObject()
    }
}
