/*
 * Converts Frames objects to and from JSON with Moshi, using nine fixed keys. fromJson matches
 * each key against options and decodes it with one of four delegate adapters, which are looked up
 * once from the Moshi instance. It also clears that key's bit in a mask, and the mask decides
 * between the primary constructor and a defaults constructor found by reflection and cached.
 * toJson writes every property back in the options order.
 */
package com.cynetra.baseproject.data.dto.frames

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FramesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Frames>() {
    /**
     * The position in this list is the index that selectName returns, and index i maps to mask bit
     * 1 shl i in fromJson. Reordering or inserting a key means changing the when branches and the
     * mask constants together.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "name",
            "name_vi",
            "folder",
            "icon",
            "cover",
            "totalImage",
            "lock",
            "openPackageName",
            "defines",
        )

    /**
     * This one String adapter serves all six string keys; the trailing name only labels the
     * lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "name",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "totalImage",
        )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType,
            emptySet(),
            "lock",
        )

    /**
     * Typing it as List<DefinesFrames> makes Moshi decode each array element through the
     * DefinesFrames adapter.
     */
    private val listOfDefinesFramesAdapter: JsonAdapter<List<DefinesFrames>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, DefinesFrames::class.java),
            emptySet(),
            "defines",
        )

    @Volatile
    private var constructorRef: Constructor<Frames>? = null

    /**
     * 28 is exactly the length of "GeneratedJsonAdapter(Frames)" (21 + 6 + 1).
     */
    override fun toString(): String =
        buildString(28) {
            append("GeneratedJsonAdapter(").append("Frames").append(')')
        }

    /**
     * The reader must be at a JSON object, and the whole object is consumed, including unknown
     * keys. An explicit JSON null in any known key throws instead of being treated as absent.
     */
    override fun fromJson(reader: JsonReader): Frames {
        var name: String? = null
        var nameVi: String? = null
        var folder: String? = null
        var icon: String? = null
        var cover: String? = null
        // 0 and false keep newInstance from receiving null for the int and boolean parameters. If
        // these keys are absent, their mask bits stay set and the constructor ignores these
        // values.
        var totalImage: Int? = 0
        var lock: Boolean? = false
        var openPackageName: String? = null
        var defines: List<DefinesFrames>? = null
        // All 32 bits start set, and each key read clears bit 1 shl index, so a set bit means the
        // key was absent. A repeated key overwrites the earlier value, so the last occurrence
        // wins.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    name =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name",
                                "name",
                                reader,
                            )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    nameVi =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "name_vi",
                                "name_vi",
                                reader,
                            )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    folder =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "folder",
                                "folder",
                                reader,
                            )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    icon =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "icon",
                                "icon",
                                reader,
                            )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    cover =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "cover",
                                "cover",
                                reader,
                            )
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    totalImage =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalImage",
                                "totalImage",
                                reader,
                            )
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    lock =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "lock",
                                "lock",
                                reader,
                            )
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    openPackageName =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "openPackageName",
                                "openPackageName",
                                reader,
                            )
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    defines =
                        listOfDefinesFramesAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "defines",
                                "defines",
                                reader,
                            )
                    mask0 = mask0 and 0x100.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffe00 is -1 with the low nine bits cleared, which happens only when all nine keys
        // appeared, so every cast holds. Example: JSON with only name and folder gives -1 and not
        // 0x1 and not 0x4 = 0xfffffffa, which takes the else branch.
        if (mask0 == 0xfffffe00.toInt()) {
            return Frames(
                name = name as String,
                name_vi = nameVi as String,
                folder = folder as String,
                icon = icon as String,
                cover = cover as String,
                totalImage = totalImage as Int,
                lock = lock as Boolean,
                openPackageName = openPackageName as String,
                defines = defines as List<DefinesFrames>,
            )
        } else {
            // This signature is Kotlin's synthetic defaults constructor: the nine properties, then
            // the int mask and the marker type. Frames must declare it for this lookup to succeed.
            val localConstructor: Constructor<Frames> =
                this.constructorRef ?: Frames::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For mask0 = 0xfffffffa, name (bit 0) and folder (bit 2) are used as given and the
            // other seven take Frames's defaults. The trailing null fills the marker slot.
            return localConstructor.newInstance(
                name,
                nameVi,
                folder,
                icon,
                cover,
                totalImage,
                lock,
                openPackageName,
                defines,
                mask0,
                null,
            )
        }
    }

    /**
     * All nine keys are written for every value, so parsing the output back reads all nine and
     * takes the primary-constructor path.
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Frames?,
    ) {
        // A nullable Frames must go through nullSafe(), which writes JSON null itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("name_vi")
        stringAdapter.toJson(writer, value_.name_vi)
        writer.name("folder")
        stringAdapter.toJson(writer, value_.folder)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("cover")
        stringAdapter.toJson(writer, value_.cover)
        writer.name("totalImage")
        intAdapter.toJson(writer, value_.totalImage)
        writer.name("lock")
        booleanAdapter.toJson(writer, value_.lock)
        writer.name("openPackageName")
        stringAdapter.toJson(writer, value_.openPackageName)
        writer.name("defines")
        listOfDefinesFramesAdapter.toJson(writer, value_.defines)
        writer.endObject()
    }
}
