/*
 * Converts NewsResponse to and from JSON for Moshi. fromJson walks the object's keys and clears
 * one mask bit for each key it finds. It then calls the primary constructor when both keys were
 * present, or otherwise the Kotlin defaults constructor so that missing keys take their declared
 * defaults. toJson always writes both keys.
 */
package com.cynetra.baseproject.data.dto.hotnews

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class NewsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NewsResponse>() {
  /**
   * selectName returns 0 for "status", 1 for "data" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val listOfNewsAdapter: JsonAdapter<List<News>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, News::class.java), emptySet(),
      "data")

  /**
   * The defaults constructor is looked up by reflection on first need and then reused; volatile
   * makes the stored reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<NewsResponse>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("NewsResponse").append(')') }

  override fun fromJson(reader: JsonReader): NewsResponse {
    var status: String? = null
    var data: List<News>? = null
    // Starts with every bit set; bit 0 stands for status and bit 1 for data, and a bit still set
    // tells the defaults constructor to use that parameter's declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under a present key throws here instead of falling back to the default.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
              "status", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          data = listOfNewsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both low bits cleared means both keys were read. Example: with only "status" present, mask0
    // stays 0xfffffffe, so the defaults constructor gives data an empty list.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters were read, invoke the primary constructor directly.
      return NewsResponse(
          status = status!!,
          data = data!!
      )
    }
    val localConstructor: Constructor<NewsResponse> = this.constructorRef ?:
        NewsResponse::class.java.getDeclaredConstructor(String::class.java,
        List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        status,
        data,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: NewsResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("data")
    listOfNewsAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
