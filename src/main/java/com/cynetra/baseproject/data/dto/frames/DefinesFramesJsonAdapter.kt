/*
 * Converts DefinesFrames to and from a JSON object with four integer fields through Moshi. Reading
 * matches each name against a fixed options table and records which fields appeared in a bit mask.
 * It then calls either the primary constructor or, when any field was absent, a default-argument
 * constructor that it looks up by reflection once and caches. Writing emits all four fields, in
 * the same order each time.
 */
package com.cynetra.baseproject.data.dto.frames

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DefinesFramesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DefinesFrames>() {
    
    /**
     * The index of each name here must match the cases 0 to 3 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("start", "end",
            "totalCollageItemContainer", "indexDefineCollage")
    
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "start")
    
    /**
     * Cached after the first lookup and volatile so other threads see it; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<DefinesFrames>? = null
    
    override fun toString(): String = buildString(35) {
            append("GeneratedJsonAdapter(").append("DefinesFrames").append(')') }
    
    override fun fromJson(reader: JsonReader): DefinesFrames {
        var start: Int? = 0
        var end: Int? = 0
        var totalCollageItemContainer: Int? = 0
        var indexDefineCollage: Int? = 0
        // Bits 0 to 3 start set and each is cleared when its field is read, so any bit still set
        // marks an absent field.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws instead of falling back to a default, and a repeated name
                    // overwrites the earlier value.
                    start = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start",
                            "start", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    end = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end",
                            "end", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    totalCollageItemContainer = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalCollageItemContainer",
                            "totalCollageItemContainer", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    indexDefineCollage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("indexDefineCollage",
                            "indexDefineCollage", reader)
                    mask0 = mask0 and 0x8.inv()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        return if (mask0 == -16) {
            DefinesFrames(
                start!!,
                end!!,
                totalCollageItemContainer!!,
                indexDefineCollage!!
            )
        } else {
            // Kotlin's default-argument constructor takes the four values, the mask and a marker.
            // Each set mask bit makes it use the default declared on DefinesFrames instead of the
            // placeholder zero passed here.
            val localConstructor = constructorRef ?:
                    DefinesFrames::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                start,
                end,
                totalCollageItemContainer,
                indexDefineCollage,
                mask0,
                null
            )
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: DefinesFrames?) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start")
        intAdapter.toJson(writer, value_.start)
        writer.name("end")
        intAdapter.toJson(writer, value_.end)
        writer.name("totalCollageItemContainer")
        intAdapter.toJson(writer, value_.totalCollageItemContainer)
        writer.name("indexDefineCollage")
        intAdapter.toJson(writer, value_.indexDefineCollage)
        writer.endObject()
    }
}
