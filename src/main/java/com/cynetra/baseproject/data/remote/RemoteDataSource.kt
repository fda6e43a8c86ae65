/*
 * Declares the suspend network operations the data layer exposes, each returning its payload
 * wrapped in Resource so callers can tell data from an error code. Listing calls take a pageIndex
 * for paging. The two search calls take only a free-text key, and tracking sends a body instead of
 * only fetching. As suspend functions, they must be called from a coroutine or another suspend
 * function.
 */
package com.cynetra.baseproject.data.remote

import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.country.CountryResponse
import com.cynetra.baseproject.data.dto.frames.DataFrames
import com.cynetra.baseproject.data.dto.hotnews.NewsResponse
import com.cynetra.baseproject.data.dto.language.LanguagePodcastResponse
import com.cynetra.baseproject.data.dto.language.LanguageRadioResponse
import com.cynetra.baseproject.data.dto.podcast.EpisodeResponse
import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse
import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse
import com.cynetra.baseproject.data.dto.radio.RadioResponse
import com.cynetra.baseproject.data.dto.recipes.Recipes
import com.cynetra.baseproject.data.dto.tracking.TrackingBody
import com.cynetra.baseproject.data.dto.tracking.TrackingResponse

interface RemoteDataSource {

    suspend fun fetchHotNews(): Resource<NewsResponse>

    suspend fun requestRadioBySearch(key: String): Resource<RadioResponse>

    suspend fun requestAllLanguagesPodcast(): Resource<LanguagePodcastResponse>

    suspend fun requestAllLanguagesRadio(): Resource<LanguageRadioResponse>

    suspend fun requestAllCountries(): Resource<CountryResponse>

    suspend fun requestAllCategoriesRadio(): Resource<CategoryRadioResponse>

    suspend fun requestPodcastHome(): Resource<GroupPodcastResponse>

    /**
     * Narrows podcasts by both a category id and a subcategory id, plus the page index; the
     * language and category-only variants below take one filter each.
     */
    suspend fun requestPodcastBySubCategory(
        cateId: String,
        subCateId: String,
        pageIndex: Int
    ): Resource<PodcastResponse>

    suspend fun requestPodcastByLanguage(
        langCode: String, pageIndex: Int
    ): Resource<PodcastResponse>

    suspend fun requestPodcastByCategory(cateId: String, pageIndex: Int): Resource<PodcastResponse>

    /**
     * The three radio listings share one shape: a single code for the category, country or
     * language filter, plus a page index.
     */
    suspend fun requestRadioByCategory(
        code: String, pageIndex: Int
    ): Resource<RadioResponse>

    suspend fun requestRadioByCountry(
        code: String, pageIndex: Int
    ): Resource<RadioResponse>

    suspend fun requestRadioByLanguage(
        code: String, pageIndex: Int
    ): Resource<RadioResponse>

    /**
     * Like the radio search, this takes no page index.
     */
    suspend fun requestPodcastBySearch(key: String): Resource<PodcastResponse>

    suspend fun requestEpisodeByPodcast(
        pId: String, pageIndex: Int
    ): Resource<EpisodeResponse>

    /**
     * Sends the given TrackingBody and returns the TrackingResponse wrapped in Resource.
     */
    suspend fun tracking(trackingBody: TrackingBody): Resource<TrackingResponse>

    //Recipe
    suspend fun requestRecipes(): Resource<Recipes>

    //Frames
    suspend fun requestFrames(): Resource<DataFrames>
}
