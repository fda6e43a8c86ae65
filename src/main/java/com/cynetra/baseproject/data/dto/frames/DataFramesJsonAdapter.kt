/*
 * Reads and writes DataFrames as JSON with Moshi, delegating the string and the Frames list to
 * adapters obtained once from the given Moshi. While reading, it records in a bit mask which
 * constructor parameters were seen. If both were seen, the primary constructor is called.
 * Otherwise a reflective constructor that applies the Kotlin defaults for the missing ones is
 * looked up, cached and used.
 */
package com.cynetra.baseproject.data.dto.frames

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DataFramesJsonAdapter(moshi: Moshi) : JsonAdapter<DataFrames>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "start_link",
            "listPhotoFrames",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "start_link",
        )

    private val listOfFramesAdapter: JsonAdapter<List<Frames>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Frames::class.java,
            ),
            emptySet(),
            "listPhotoFrames",
        )

    @Volatile
    private var constructorRef: Constructor<DataFrames>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "DataFrames" + ")"

    override fun fromJson(reader: JsonReader): DataFrames? {
        reader.beginObject()
        var start_link: String? = null
        var listPhotoFrames: List<Frames>? = null
        // All bits start set; bit 0 stands for start_link and bit 1 for listPhotoFrames, and each
        // is cleared once that key is read.
        var mask: Int = -1
        while (reader.hasNext()) {
            val name = reader.selectName(this.options)
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
            }

            when (name) {
                0 -> {
                    // An explicit JSON null here throws rather than falling back to the default
                    // value.
                    start_link =
                        this.stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "start_link",
                                "start_link",
                                reader,
                            )

                    mask = mask and (1.inv())
                }

                1 -> {
                    listPhotoFrames =
                        this.listOfFramesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "listPhotoFrames",
                                "listPhotoFrames",
                                reader,
                            )

                    mask = mask and (2.inv())
                }
            }
        }
        reader.endObject()
        // -1 with bits 0 and 1 cleared is -4, so this branch runs only when both keys were present
        // and both variables hold non-null values.
        if (mask == -4) {
            @Suppress("UNCHECKED_CAST")
            return DataFrames(
                start_link = start_link as String,
                listPhotoFrames = listPhotoFrames as List<Frames>,
            )
        } else {
            val localConstructor = this.constructorRef
            // Example: with only start_link in the input the mask is -2, so bit 1 is still set,
            // and the defaults constructor fills listPhotoFrames with an empty list; the trailing
            // null fills the marker parameter.
            return (localConstructor ?: DataFrames::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }).newInstance(
                start_link,
                listPhotoFrames,
                mask,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: DataFrames?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_link")
        this.stringAdapter.toJson(writer, value.start_link)
        writer.name("listPhotoFrames")
        this.listOfFramesAdapter.toJson(writer, value.listPhotoFrames)
        writer.endObject()
    }
}
