/*
 * Converts CountryResponse to and from JSON with Moshi, handing each of the three fields (status,
 * data and myPage) to its own nullable delegate adapter built once from the supplied Moshi
 * instance. Reading matches keys against a prepared option table and builds the response after the
 * object ends. Writing emits all three keys in a fixed order, nulls included.
 */
package com.cynetra.baseproject.data.dto.country

import com.cynetra.baseproject.data.dto.response.MyPage
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CountryResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CountryResponse>() {
    /**
     * Index order here (0 status, 1 data, 2 myPage) is what the when branches in fromJson match
     * on, so reordering these names changes which field each value lands in.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "status",
            "data",
            "myPage",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "status",
        )

    private val nullableListOfCountryAdapter: JsonAdapter<List<Country>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                Country::class.java,
            ),
            emptySet(),
            "data",
        )

    private val nullableMyPageAdapter: JsonAdapter<MyPage?> =
        moshi.adapter(
            MyPage::class.java,
            emptySet(),
            "myPage",
        )

    override fun toString(): String = "GeneratedJsonAdapter(" + "CountryResponse" + ")"

    /**
     * Any key absent from the input, or given as JSON null, leaves its field null in the result.
     */
    override fun fromJson(reader: JsonReader): CountryResponse? {
        reader.beginObject()
        var status: String? = null
        var data: List<Country>? = null
        var myPage: MyPage? = null
        while (reader.hasNext()) {
            val name = reader.selectName(this.options)
            // Unknown keys are consumed whole here; since -1 matches no when branch, the loop
            // simply moves on to the next key.
            if (name == -1) {
                reader.skipName()
                reader.skipValue()
            }

            when (name) {
                0 -> {
                    status = this.nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    data = this.nullableListOfCountryAdapter.fromJson(reader)
                }

                2 -> {
                    myPage = this.nullableMyPageAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return CountryResponse(
            status = status,
            data = data,
            myPage = myPage,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: CountryResponse?,
    ) {
        // Writing a null response itself is refused; callers must wrap this adapter with
        // nullSafe() for that.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        this.nullableStringAdapter.toJson(writer, value.status)
        writer.name("data")
        this.nullableListOfCountryAdapter.toJson(writer, value.data)
        writer.name("myPage")
        this.nullableMyPageAdapter.toJson(writer, value.myPage)
        writer.endObject()
    }
}
