/*
 * Turns each backend request into a Resource instead of an exception. Connectivity is checked
 * first, then the Retrofit service for that endpoint is created and called inside the shared call
 * wrapper. Every public method is a single such call. requestRecipes also rewraps its list into
 * Recipes. A successful response with a null body is treated like an HTTP failure, and any
 * RuntimeException becomes DEFAULT_ERROR.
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
import com.cynetra.baseproject.data.error.DEFAULT_ERROR
import com.cynetra.baseproject.data.error.NETWORK_ERROR
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.data.remote.service.CategoryRadioService
import com.cynetra.baseproject.data.remote.service.CountryService
import com.cynetra.baseproject.data.remote.service.EpisodeByPodcastService
import com.cynetra.baseproject.data.remote.service.FramesService
import com.cynetra.baseproject.data.remote.service.HotNewsService
import com.cynetra.baseproject.data.remote.service.LanguagePodcastService
import com.cynetra.baseproject.data.remote.service.LanguageRadioService
import com.cynetra.baseproject.data.remote.service.PodcastByCategoryService
import com.cynetra.baseproject.data.remote.service.PodcastByLanguageService
import com.cynetra.baseproject.data.remote.service.PodcastBySearchService
import com.cynetra.baseproject.data.remote.service.PodcastBySubCategoryService
import com.cynetra.baseproject.data.remote.service.PodcastHomeService
import com.cynetra.baseproject.data.remote.service.RadioByCategoryService
import com.cynetra.baseproject.data.remote.service.RadioByCountryService
import com.cynetra.baseproject.data.remote.service.RadioByLanguageService
import com.cynetra.baseproject.data.remote.service.RadioBySearchService
import com.cynetra.baseproject.data.remote.service.RecipesService
import com.cynetra.baseproject.data.remote.service.TrackingService
import com.cynetra.baseproject.utils.network.NetworkConnectivity
import java.io.IOException
import javax.inject.Inject
import retrofit2.Response

/**
 * The backend through ServiceGenerator's Retrofit services. Offline, or with no answer from the server,
 * a call gives NO_INTERNET_CONNECTION (the screens then fall back to their caches); an HTTP error gives
 * NETWORK_ERROR, and an answer that can't be read DEFAULT_ERROR.
 */
class RemoteData @Inject constructor(
    private val serviceGenerator: ServiceGenerator,
    private val networkConnectivity: NetworkConnectivity
) : RemoteDataSource {

    /**
     * The request is a suspend lambda, so both the service creation and the HTTP call run only
     * after the connectivity check and inside the try. A throw from either one is mapped to an
     * error code.
     */
    private suspend fun <T> call(request: suspend () -> Response<T>): Resource<T> {
        // When offline, the request returns here before any service is built or any request is
        // started.
        if (!networkConnectivity.isConnected()) return Resource.DataError(NO_INTERNET_CONNECTION)
        return try {
            val response = request()
            val body = response.body()
            // A 2xx answer without a body, such as a 204, still yields NETWORK_ERROR, so Success
            // always carries a non-null body.
            if (response.isSuccessful && body != null) Resource.Success(body) else Resource.DataError(NETWORK_ERROR)
        } catch (e: IOException) {
            Resource.DataError(NO_INTERNET_CONNECTION)
        } catch (e: RuntimeException) {
            Resource.DataError(DEFAULT_ERROR)
        }
    }

    /**
     * A service proxy is requested from ServiceGenerator on every call; this class keeps none of
     * its own.
     */
    private fun <S> service(serviceClass: Class<S>): S = serviceGenerator.createService(serviceClass)

    override suspend fun fetchHotNews(): Resource<NewsResponse> =
        call { service(HotNewsService::class.java).fetch() }

    /**
     * The search text is passed by name as filter, the same argument the category, country and
     * language radio lookups below fill with a code.
     */
    override suspend fun requestRadioBySearch(key: String): Resource<RadioResponse> =
        call { service(RadioBySearchService::class.java).fetch(filter = key) }

    override suspend fun requestAllLanguagesPodcast(): Resource<LanguagePodcastResponse> =
        call { service(LanguagePodcastService::class.java).fetch() }

    override suspend fun requestAllLanguagesRadio(): Resource<LanguageRadioResponse> =
        call { service(LanguageRadioService::class.java).fetch() }

    override suspend fun requestAllCountries(): Resource<CountryResponse> =
        call { service(CountryService::class.java).fetch() }

    override suspend fun requestAllCategoriesRadio(): Resource<CategoryRadioResponse> =
        call { service(CategoryRadioService::class.java).fetch() }

    override suspend fun requestPodcastHome(): Resource<GroupPodcastResponse> =
        call { service(PodcastHomeService::class.java).fetch() }

    /**
     * The arguments go by position, so their order must match the service method: category, then
     * sub-category, then page.
     */
    override suspend fun requestPodcastBySubCategory(
        cateId: String,
        subCateId: String,
        pageIndex: Int
    ): Resource<PodcastResponse> =
        call { service(PodcastBySubCategoryService::class.java).fetch(cateId, subCateId, pageIndex) }

    override suspend fun requestPodcastByLanguage(langCode: String, pageIndex: Int): Resource<PodcastResponse> =
        call { service(PodcastByLanguageService::class.java).fetch(langCode, pageIndex) }

    override suspend fun requestPodcastByCategory(cateId: String, pageIndex: Int): Resource<PodcastResponse> =
        call { service(PodcastByCategoryService::class.java).fetch(cateId, pageIndex) }

    override suspend fun requestRadioByCategory(code: String, pageIndex: Int): Resource<RadioResponse> =
        call { service(RadioByCategoryService::class.java).fetch(filter = code, pageIndex = pageIndex) }

    override suspend fun requestRadioByCountry(code: String, pageIndex: Int): Resource<RadioResponse> =
        call { service(RadioByCountryService::class.java).fetch(filter = code, pageIndex = pageIndex) }

    override suspend fun requestRadioByLanguage(code: String, pageIndex: Int): Resource<RadioResponse> =
        call { service(RadioByLanguageService::class.java).fetch(filter = code, pageIndex = pageIndex) }

    override suspend fun requestPodcastBySearch(key: String): Resource<PodcastResponse> =
        call { service(PodcastBySearchService::class.java).fetch(key) }

    override suspend fun requestEpisodeByPodcast(pId: String, pageIndex: Int): Resource<EpisodeResponse> =
        call { service(EpisodeByPodcastService::class.java).fetch(pId, pageIndex) }

    /**
     * Unlike the lookups, this call sends trackingBody. It still passes through the same wrapper,
     * so when offline it returns NO_INTERNET_CONNECTION without sending anything.
     */
    override suspend fun tracking(trackingBody: TrackingBody): Resource<TrackingResponse> =
        call { service(TrackingService::class.java).tracking(trackingBody) }

    /**
     * The wrapped result is unpacked. A Success with null data becomes an empty Recipes. Any other
     * result keeps its error code, falling back to DEFAULT_ERROR when it has none.
     */
    override suspend fun requestRecipes(): Resource<Recipes> =
        when (val items = call { service(RecipesService::class.java).fetchRecipes() }) {
            is Resource.Success -> Resource.Success(Recipes(items.data.orEmpty()))
            else -> Resource.DataError(items.errorCode ?: DEFAULT_ERROR)
        }

    override suspend fun requestFrames(): Resource<DataFrames> =
        call { service(FramesService::class.java).fetchFrames() }
}
