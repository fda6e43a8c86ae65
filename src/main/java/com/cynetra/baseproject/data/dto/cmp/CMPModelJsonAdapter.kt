/*
 * Converts CMPModel to and from a JSON object with the keys status and status_dialog, using one
 * Boolean adapter for both. fromJson records which keys appeared in a bitmask. When both appeared
 * it calls the constructor directly; otherwise it uses a cached reflective constructor that fills
 * the missing values with their defaults. toJson always writes both keys.
 */
package com.cynetra.baseproject.data.dto.cmp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * @see CMPModel
 */
class CMPModelJsonAdapter(moshi: Moshi) : JsonAdapter<CMPModel>() {
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("CMPModel").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("status", "status_dialog")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "status")

  /**
   * Cached after the first lookup and volatile so other threads see it; a race between threads
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CMPModel>? = null

  override fun fromJson(reader: JsonReader): CMPModel {
    var status: Boolean? = false
    var status_dialog: Boolean? = false

    // The bits start all set. Bit 0 is cleared when status is read and bit 1 when status_dialog is
    // read, so any bit still set marks an argument left to its default.
    var mask = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null is rejected with an exception rather than falling back to false.
          status = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status", "status", reader)
          mask = mask and (1).inv()
        }
        1 -> {
          status_dialog = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("status_dialog", "status_dialog", reader)
          mask = mask and (1 shl 1).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means bits 0 and 1 are both cleared. If only status is present, the mask ends as
    // 0xfffffffe and the reflective path runs, leaving status_dialog at its default of false.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters with reflection-compatible argument types are present, use the fast path.
      return CMPModel(
        status = status!!,
        status_dialog = status_dialog!!
      )
    }
    // Reflectively invoke the synthetic defaults constructor.
    val localConstructor: Constructor<CMPModel> = this.constructorRef ?:
        CMPModel::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    return localConstructor.newInstance(
      status,
      status_dialog,
      mask,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CMPModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    this.booleanAdapter.toJson(writer, value_.status)
    writer.name("status_dialog")
    this.booleanAdapter.toJson(writer, value_.status_dialog)
    writer.endObject()
  }
}
