/*
 * Converts SubNews to and from JSON for Moshi. fromJson accepts keys in any order and clears one
 * mask bit for each field it finds. It then builds the object directly when all six fields were
 * present, or otherwise through the Kotlin defaults constructor, so absent keys take the data
 * class defaults. toJson writes all six keys in declaration order.
 */
package com.cynetra.baseproject.data.dto.hotnews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SubNewsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubNews>() {
  /**
   * Option indices 0 to 5 match the mask bits 0 to 5 cleared in fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "sub_id", "title", "description", "image", "content")

  /**
   * This single int adapter serves both id and sub_id, and the string adapter below serves all
   * four text fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorRef: Constructor<SubNews>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("SubNews").append(')') }

  override fun fromJson(reader: JsonReader): SubNews {
    // The int fields start at 0 rather than null so that, when absent, they can still be passed to
    // the defaults constructor's primitive int parameters; the mask bit then makes the constructor
    // ignore that 0.
    var id: Int? = 0
    var sub_id: Int? = 0
    var title: String? = null
    var description: String? = null
    var image: String? = null
    var content: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under a present key throws instead of falling back to the default.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          sub_id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sub_id", "sub_id",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          content = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content",
              "content", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc0 has the low six bits cleared, meaning every field was read. Example: a payload
    // without "image" leaves bit 4 set, so mask0 = 0xffffffd0 and the defaults constructor sets
    // image to its default.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters were read, invoke the primary constructor directly.
      return SubNews(
          id = id!!,
          sub_id = sub_id!!,
          title = title!!,
          description = description!!,
          image = image!!,
          content = content!!
      )
    }
    // The parameter list is the six properties, then the int mask, then the marker type; the
    // lookup result is stored in constructorRef and reused on later calls.
    val localConstructor: Constructor<SubNews> = this.constructorRef ?:
        SubNews::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, String::class.java, Integer.TYPE,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(
        id,
        sub_id,
        title,
        description,
        image,
        content,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubNews?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("sub_id")
    intAdapter.toJson(writer, value_.sub_id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
