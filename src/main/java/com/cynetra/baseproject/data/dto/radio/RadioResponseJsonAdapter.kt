/*
 * Converts between JSON and RadioResponse, passing status, the Radio list and myPage to adapters
 * obtained from Moshi at construction. The List<Radio> adapter that Moshi builds resolves a Radio
 * adapter for the elements. Reading accepts keys in any order and skips unknown ones. Writing
 * emits status, data and myPage in that order.
 */
package com.cynetra.baseproject.data.dto.radio

import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class RadioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RadioResponse>() {

    /**
     * Index order must match the branches in fromJson: 0 is status, 1 is data and 2 is myPage.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "myPage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val nullableListOfRadioAdapter: JsonAdapter<List<Radio>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Radio::class.java),
        emptySet(), "data")

    private val nullableMyPageAdapter: JsonAdapter<MyPage?> = moshi.adapter(MyPage::class.java,
        emptySet(), "myPage")

    /**
     * 35 is 21 for the prefix, 13 for "RadioResponse" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("RadioResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): RadioResponse {
        var status: String? = null
        var data: List<Radio>? = null
        var myPage: MyPage? = null
        reader.beginObject()
        // An empty object {} yields a RadioResponse whose three fields are all null.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfRadioAdapter.fromJson(reader)
                2 -> myPage = nullableMyPageAdapter.fromJson(reader)
                -1 -> {
                    // A -1 from selectName marks a key outside options; its name and value are
                    // skipped together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RadioResponse(status, data, myPage)
    }

    override fun toJson(writer: JsonWriter, value_: RadioResponse?) {
        // Callers writing a RadioResponse that may be null need a null-safe wrapper, because null
        // is rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableListOfRadioAdapter.toJson(writer, value_.data)
        writer.name("myPage")
        nullableMyPageAdapter.toJson(writer, value_.myPage)
        writer.endObject()
    }
}
