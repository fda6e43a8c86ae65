/*
 * Converts News objects to and from JSON with Moshi for the keys id, title, content, source and
 * link. fromJson matches keys through options and decodes each with a delegate adapter resolved
 * once at construction. It tracks the keys it sees in a bit mask: when all five are present it
 * calls the primary constructor, otherwise it uses a defaults constructor cached in
 * constructorRef, which fills in the defaults declared on News. toJson writes all five keys in a
 * fixed order.
 */
package com.cynetra.baseproject.data.dto.hotnews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<News>() {
    /**
     * The index in this list is the when branch in fromJson and the mask bit 1 shl index, so these
     * must stay in step.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "id",
            "title",
            "content",
            "source",
            "link",
        )

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(
            Int::class.javaPrimitiveType,
            emptySet(),
            "id",
        )

    private val subNewsAdapter: JsonAdapter<SubNews> =
        moshi.adapter(
            SubNews::class.java,
            emptySet(),
            "title",
        )

    /**
     * Element type SubNews makes each array item decode through the SubNews adapter.
     */
    private val listOfSubNewsAdapter: JsonAdapter<List<SubNews>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, SubNews::class.java),
            emptySet(),
            "content",
        )

    /**
     * This one String adapter serves both source and link.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "source",
        )

    @Volatile
    private var constructorRef: Constructor<News>? = null

    /**
     * 26 is exactly the length of "GeneratedJsonAdapter(News)" (21 + 4 + 1).
     */
    override fun toString(): String =
        buildString(26) {
            append("GeneratedJsonAdapter(").append("News").append(')')
        }

    override fun fromJson(reader: JsonReader): News {
        // Starting at 0 keeps the int slot passed to newInstance non-null; while bit 0 is still
        // set, the constructor uses its own default.
        var id: Int? = 0
        var title: SubNews? = null
        var content: List<SubNews>? = null
        var source: String? = null
        var link: String? = null
        // Each known key clears bit 1 shl index. An explicit JSON null in any key throws instead
        // of counting as absent, and a repeated key keeps its last value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "id",
                                "id",
                                reader,
                            )
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    title =
                        subNewsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "title",
                                "title",
                                reader,
                            )
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    content =
                        listOfSubNewsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "content",
                                "content",
                                reader,
                            )
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    source =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "source",
                                "source",
                                reader,
                            )
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    link =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "link",
                                "link",
                                reader,
                            )
                    mask0 = mask0 and 0x10.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 is -1 with bits 0 to 4 cleared, meaning all five keys were read. Example: an
        // object with only id and title gives 0xfffffffc, so content, source and link take News's
        // defaults: an empty list and two empty strings.
        if (mask0 == 0xffffffe0.toInt()) {
            return News(
                id = id as Int,
                title = title as SubNews,
                content = content as List<SubNews>,
                source = source as String,
                link = link as String,
            )
        } else {
            // The defaults constructor takes the five properties, the int mask, then the marker
            // type; it is found once and stored for later calls.
            val localConstructor: Constructor<News> =
                this.constructorRef ?: News::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    SubNews::class.java,
                    List::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // mask0 tells the constructor which arguments to replace with defaults, and the
            // trailing null fills the marker slot.
            return localConstructor.newInstance(
                id,
                title,
                content,
                source,
                link,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: News?,
    ) {
        // A nullable News must be wrapped with nullSafe(), which writes JSON null before this
        // method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, even ones equal to their defaults, so the output parses back
        // through the all-keys path.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("title")
        subNewsAdapter.toJson(writer, value_.title)
        writer.name("content")
        listOfSubNewsAdapter.toJson(writer, value_.content)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
