/*
 * Converts JSON objects with the keys "status", "data" and "myPage" into CategoryRadioResponse and
 * back, handing each value to a Moshi adapter looked up once in the constructor. fromJson accepts
 * the keys in any order and fills locals, then builds the object after the closing brace. toJson
 * writes the three names in a fixed order.
 */
package com.cynetra.baseproject.data.dto.radio

import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CategoryRadioResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CategoryRadioResponse>() {

    /**
     * Positions here drive the when in fromJson: 0 is status, 1 is data and 2 is myPage, so this
     * order must stay in step with those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "myPage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "status")

    private val nullableListOfCategoryRadioAdapter:
            JsonAdapter<List<CategoryRadio>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        CategoryRadio::class.java), emptySet(), "data")

    private val nullableMyPageAdapter: JsonAdapter<MyPage?> = moshi.adapter(MyPage::class.java,
        emptySet(), "myPage")

    /**
     * 43 is the exact length of the result: 21 characters for the prefix, 21 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("CategoryRadioResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CategoryRadioResponse {
        var status: String? = null
        var data: List<CategoryRadio>? = null
        var myPage: MyPage? = null
        reader.beginObject()
        // A key absent from the input leaves its field null, and a repeated key keeps the last
        // value read.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfCategoryRadioAdapter.fromJson(reader)
                2 -> myPage = nullableMyPageAdapter.fromJson(reader)
                -1 -> {
                    // selectName gives -1 for a key outside options; skipping the name and then
                    // the value keeps the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CategoryRadioResponse(status, data, myPage)
    }

    override fun toJson(writer: JsonWriter, value_: CategoryRadioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableListOfCategoryRadioAdapter.toJson(writer, value_.data)
        writer.name("myPage")
        nullableMyPageAdapter.toJson(writer, value_.myPage)
        writer.endObject()
    }
}
