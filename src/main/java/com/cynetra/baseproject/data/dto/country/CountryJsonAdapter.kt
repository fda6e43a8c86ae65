/*
 * Maps Country to and from a JSON object with the keys id, name, code, radioCount and flag.
 * Because every property is nullable, fromJson treats a missing key and a JSON null the same way,
 * leaving that field null, and never fails for an absent member. toJson writes all five keys in a
 * fixed order.
 */
package com.cynetra.baseproject.data.dto.country

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * @see Country
 */
class CountryJsonAdapter(moshi: Moshi) : JsonAdapter<Country>() {
  public override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Country").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "code", "radioCount",
      "flag")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Uses the boxed Integer type so that a JSON null becomes a null radioCount instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "radioCount")

  override fun fromJson(reader: JsonReader): Country {
    var id: String? = null
    var name: String? = null
    var code: String? = null
    var radioCount: Int? = null
    var flag: String? = null

    reader.beginObject()
    while(reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed; a repeated key
      // overwrites the earlier value.
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> id = this.nullableStringAdapter.fromJson(reader)
        1 -> name = this.nullableStringAdapter.fromJson(reader)
        2 -> code = this.nullableStringAdapter.fromJson(reader)
        3 -> radioCount = this.nullableIntAdapter.fromJson(reader)
        4 -> flag = this.nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return Country(
        id = id,
        name = name,
        code = code,
        radioCount = radioCount,
        flag = flag
    )
  }

  override fun toJson(writer: JsonWriter, value_: Country?) {
    // A null Country is refused here; callers that need null output wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    this.nullableStringAdapter.toJson(writer, value_.id)
    writer.name("name")
    this.nullableStringAdapter.toJson(writer, value_.name)
    writer.name("code")
    this.nullableStringAdapter.toJson(writer, value_.code)
    writer.name("radioCount")
    this.nullableIntAdapter.toJson(writer, value_.radioCount)
    writer.name("flag")
    this.nullableStringAdapter.toJson(writer, value_.flag)
    writer.endObject()
  }
}
