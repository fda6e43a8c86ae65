/*
 * Applies a chosen app language by changing the locale of a context's resources and storing the
 * Language in Hawk, so a later loadLanguage call can apply it again.
 */
package com.cynetra.baseproject.utils.view

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.cynetra.baseproject.data.dto.language.Language
import com.orhanobut.hawk.Hawk
import java.util.Locale

object LocaleHelper {
    private const val SELECTED_LANGUAGE = "Locale.Helper.Selected.Language"

    private fun setLocale(context: Context, language: String) {
        // Locale(String) takes only a language code, so "zh-CN" and "zh-TW" are mapped to the
        // predefined Chinese locales, and any other code, such as "en", becomes a language-only
        // locale.
        val locale = when (language) {
            "zh-CN" -> Locale.SIMPLIFIED_CHINESE
            "zh-TW" -> Locale.TRADITIONAL_CHINESE
            else -> Locale(language)
        }
        Locale.setDefault(locale)

        val resources = context.resources

        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    fun loadLanguage(context: Context) {
        // Does nothing when no language has been saved.
        getLanguage()?.let {
            setLocale(context, it.code)
        }
    }

    fun saveLanguage(context: Context, language: Language) {
        Hawk.put(SELECTED_LANGUAGE, language)
        setLocale(context, language.code)
    }

    fun getLanguage(): Language? {
        return Hawk.get(SELECTED_LANGUAGE)
    }
}
