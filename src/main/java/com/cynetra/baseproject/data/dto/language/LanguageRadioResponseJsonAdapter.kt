/*
 * Converts LanguageRadioResponse objects to and from JSON with Moshi. fromJson collects status,
 * data and myPage as it meets their names and builds the response at the end, while toJson emits
 * them in that fixed order. The data field goes through an adapter that Moshi builds for
 * List<LanguageRadio>, which relies on Moshi's adapter for LanguageRadio. The myPage field goes
 * through Moshi's adapter for MyPage.
 */
package com.cynetra.baseproject.data.dto.language

import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * JsonAdapter for [LanguageRadioResponse].
 */
public class LanguageRadioResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LanguageRadioResponse>() {
    /**
     * Indexes 0, 1 and 2 here match the when cases in fromJson, so the two must stay in step.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data", "myPage")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "status")

    /**
     * Types.newParameterizedType gives Moshi the full List<LanguageRadio> type, because
     * List::class.java alone carries no element type.
     */
    private val nullableListOfLanguageRadioAdapter: JsonAdapter<List<LanguageRadio>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            LanguageRadio::class.java), emptySet(), "data")

    private val nullableMyPageAdapter: JsonAdapter<MyPage?> = moshi.adapter(MyPage::class.java,
            emptySet(), "myPage")

    public override fun toString(): String = buildString(43) {
            append("GeneratedJsonAdapter(").append("LanguageRadioResponse").append(')') }

    /**
     * Keys may arrive in any order, and unknown keys are skipped. For example,
     * {"status":"ok","extra":1} yields status "ok" with data and myPage left null.
     */
    public override fun fromJson(reader: JsonReader): LanguageRadioResponse {
        var status: String? = null
        var data: List<LanguageRadio>? = null
        var myPage: MyPage? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> status = nullableStringAdapter.fromJson(reader)
                1 -> data = nullableListOfLanguageRadioAdapter.fromJson(reader)
                2 -> myPage = nullableMyPageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageRadioResponse(
            status = status,
            data = data,
            myPage = myPage,
        )
    }

    /**
     * A null response is rejected, with a hint to wrap the adapter in nullSafe. Null fields inside
     * it are still passed to their adapters, and the writer's serializeNulls setting decides
     * whether they are emitted.
     */
    public override fun toJson(writer: JsonWriter, value_: LanguageRadioResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("data")
        nullableListOfLanguageRadioAdapter.toJson(writer, value_.data)
        writer.name("myPage")
        nullableMyPageAdapter.toJson(writer, value_.myPage)
        writer.endObject()
    }
}
