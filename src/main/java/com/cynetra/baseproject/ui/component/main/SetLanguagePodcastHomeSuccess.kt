/*
 * Wraps the language list in Resource.Success and stores it in MainViewModel's home language
 * podcast holder.
 */
package com.cynetra.baseproject.ui.component.main

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.language.LanguagePodcast

internal fun MainViewModel.setLanguagePodcastHomeSuccess(listLanguage: ArrayList<LanguagePodcast>) {
    languagePodcastHomeLiveDataPrivate.value = Resource.Success(listLanguage)
}
