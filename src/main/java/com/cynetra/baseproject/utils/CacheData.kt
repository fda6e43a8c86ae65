/*
 * Parses the bundled raw JSON lists of countries and languages with one shared Moshi instance.
 */
package com.cynetra.baseproject.utils

import android.content.Context
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.dto.country.Country
import com.cynetra.baseproject.data.dto.language.LanguageRadio
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The lists that ship with the app (res/raw), for when the backend can't be reached.
 */
object CacheData {
    private val moshi = Moshi.Builder().build()

    /**
     * Reads the whole raw resource as text and builds a List<T> adapter at runtime from the
     * element class; the result is null only for a JSON null, and malformed JSON throws.
     */
    private fun <T> readList(context: Context, rawId: Int, type: Class<T>): List<T>? =
        context.resources.openRawResource(rawId).bufferedReader().use { it.readText() }.let {
            moshi.adapter<List<T>>(Types.newParameterizedType(List::class.java, type)).fromJson(it)
        }

    fun readJsonFileCountries(context: Context): List<Country>? = readList(context, R.raw.countries, Country::class.java)

    fun readJsonFileLanguages(context: Context): List<LanguageRadio>? = readList(context, R.raw.language, LanguageRadio::class.java)
}
