/*
 * Reads and writes LanguageRadio JSON objects with Moshi. fromJson walks the object's names,
 * matches each against the options list and hands the value to a nullable String or Int adapter.
 * toJson writes the same four names in a fixed order. Both child adapters are taken from the Moshi
 * instance passed to the constructor.
 */
package com.cynetra.baseproject.data.dto.language

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * JsonAdapter for [LanguageRadio].
 */
public class LanguageRadioJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguageRadio>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson's when.
     * Reordering these names without changing the cases would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code",
            "radiocount")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
            "radioCount")

    public override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("LanguageRadio").append(')') }

    /**
     * A field that is missing from the JSON stays null. A repeated name keeps its last value, so
     * {"id":"1","id":"2"} gives id "2".
     */
    public override fun fromJson(reader: JsonReader): LanguageRadio {
        var id: String? = null
        var name: String? = null
        var code: String? = null
        var radioCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> name = nullableStringAdapter.fromJson(reader)
                2 -> code = nullableStringAdapter.fromJson(reader)
                3 -> radioCount = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageRadio(
            id = id,
            name = name,
            code = code,
            radioCount = radioCount,
        )
    }

    /**
     * A null LanguageRadio is refused. Null fields are still passed to their adapters, and the
     * writer's serializeNulls setting decides whether they appear as null or are left out.
     */
    public override fun toJson(writer: JsonWriter, value_: LanguageRadio?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("code")
        nullableStringAdapter.toJson(writer, value_.code)
        writer.name("radiocount")
        nullableIntAdapter.toJson(writer, value_.radioCount)
        writer.endObject()
    }
}
