/*
 * Declares the data operations the app calls: login, news, countries, files, frames, recipes and
 * tracking, then podcast and radio browsing, search, favourites, recents and alarms. Every
 * operation is a suspend function that returns a Flow of Resource. A caller collects that flow and
 * reacts to its Loading, Success or DataError states instead of receiving a bare value. Listings
 * by language, category, sub-category, country or podcast also take a pageIndex that selects one
 * page.
 */
package com.cynetra.baseproject.data

import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.data.dto.country.CountryResponse
import com.cynetra.baseproject.data.dto.files.Files
import com.cynetra.baseproject.data.dto.frames.DataFrames
import com.cynetra.baseproject.data.dto.hotnews.NewsResponse
import com.cynetra.baseproject.data.dto.language.LanguagePodcastResponse
import com.cynetra.baseproject.data.dto.language.LanguageRadioResponse
import com.cynetra.baseproject.data.dto.login.LoginRequest
import com.cynetra.baseproject.data.dto.login.LoginResponse
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.podcast.EpisodeResponse
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.data.dto.recipes.Recipes
import com.cynetra.baseproject.data.dto.tracking.TrackingBody
import com.cynetra.baseproject.data.dto.tracking.TrackingResponse

import kotlinx.coroutines.flow.Flow

/**
 * Only argument and result shapes are fixed here; implementations decide where each result comes
 * from.
 */
interface DataRepositorySource {
    suspend fun doLogin(loginRequest: LoginRequest): Flow<Resource<LoginResponse>>
    suspend fun requestHotNews(): Flow<Resource<NewsResponse>>
    suspend fun requestAllCountries(): Flow<Resource<CountryResponse>>
    /**
     * types lists the kinds of files to request, each passed as a plain string.
     */
    suspend fun requestAllFiles(types: List<String>): Flow<Resource<Files>>
    suspend fun requestFrames(): Flow<Resource<DataFrames>>
    suspend fun requestRecipes(): Flow<Resource<Recipes>>
    /**
     * Sends a TrackingBody and yields a TrackingResponse through the same Resource flow.
     */
    suspend fun tracking(trackingBody: TrackingBody): Flow<Resource<TrackingResponse>>

    //Podcast
    suspend fun requestAllLanguagesPodcast(): Flow<Resource<LanguagePodcastResponse>>
    suspend fun requestPodcastByLanguage(langCode: String, pageIndex: Int): Flow<Resource<PodcastResponse>>
    suspend fun requestPodcastByCategory(cateId: String, pageIndex: Int): Flow<Resource<PodcastResponse>>
    /**
     * Narrows a category listing to one sub-category, so both ids are passed along with the page.
     */
    suspend fun requestPodcastBySubCategory(cateId: String, subCateId: String, pageIndex: Int): Flow<Resource<PodcastResponse>>
    /**
     * Pages through the episodes of the podcast whose id is pId.
     */
    suspend fun requestEpisodeByPodcast(pId: String, pageIndex: Int): Flow<Resource<EpisodeResponse>>
    suspend fun requestPodcastHome(): Flow<Resource<GroupPodcastResponse>>
    suspend fun requestPodcastBySearch(key: String): Flow<Resource<PodcastResponse>>
    /**
     * Unlike requestPodcastBySearch, which wraps its result in a PodcastResponse, this yields a
     * plain List of Podcast.
     */
    suspend fun requestPodcastFavoriteBySearch(key: String): Flow<Resource<List<Podcast>>>
    suspend fun requestHistoryPodcastBySearch(): Flow<Resource<List<String>>>
    suspend fun requestPodcastFavorite(): Flow<Resource<List<Podcast>>>
    suspend fun requestPodcastRecent(): Flow<Resource<List<Podcast>>>
    suspend fun requestAlarmEpisode(): Flow<Resource<List<AlarmEpisode>>>
    suspend fun requestEpisodeFavorite(): Flow<Resource<List<Episode>>>
    /**
     * isFavourite, addToFavourite and removeFromFavourite each take a bare id and report a Boolean
     * inside the Resource.
     */
    suspend fun isFavourite(id: String): Flow<Resource<Boolean>>
    suspend fun addToFavourite(id: String): Flow<Resource<Boolean>>
    suspend fun removeFromFavourite(id: String): Flow<Resource<Boolean>>


    //Radio
    suspend fun requestAllLanguagesRadio(): Flow<Resource<LanguageRadioResponse>>
    suspend fun requestAllCategoriesRadio(): Flow<Resource<CategoryRadioResponse>>
    /**
     * The code argument changes meaning by call: a language code here, then a category code and a
     * country code in the next two.
     */
    suspend fun requestRadioByLanguage(code: String, pageIndex: Int): Flow<Resource<RadioResponse>>
    suspend fun requestRadioByCategory(code: String, pageIndex: Int): Flow<Resource<RadioResponse>>
    suspend fun requestRadioByCountry(code: String, pageIndex: Int): Flow<Resource<RadioResponse>>
    /**
     * Radio search yields a RadioResponse, while the favourite search below yields a plain List of
     * Radio.
     */
    suspend fun requestRadioBySearch(key: String): Flow<Resource<RadioResponse>>
    suspend fun requestRadioFavoriteBySearch(key: String): Flow<Resource<List<Radio>>>
    suspend fun requestHistoryRadioBySearch(): Flow<Resource<List<String>>>
    suspend fun requestRadioFavorite(): Flow<Resource<List<Radio>>>
    suspend fun requestRadioRecent(): Flow<Resource<List<Radio>>>
    /**
     * Mirrors requestAlarmEpisode on the podcast side, returning AlarmRadio entries.
     */
    suspend fun requestAlarmRadio(): Flow<Resource<List<AlarmRadio>>>
}
