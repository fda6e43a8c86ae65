/*
 * Serves every data request the app makes as a cold Flow of Resource values, built from two
 * injected sources: RemoteData for network-backed content and LocalData for on-device state such
 * as favourites, recents, search history and alarms. Each method wraps one call to one source in a
 * flow builder, and flowOn(ioDispatcher) moves that call onto the injected context while the
 * collector stays on its own. Nothing runs until a collector collects, and each new collection
 * repeats the underlying call. All methods except addToFavourite emit the source's single result
 * unchanged; addToFavourite reads the cached favourites, adds the id and writes the set back.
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
import com.cynetra.baseproject.data.local.LocalData
import com.cynetra.baseproject.data.remote.RemoteData
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The class keeps no state of its own beyond the two sources and the dispatcher, so every result
 * comes straight from RemoteData or LocalData at collection time.
 */
class DataRepository @Inject constructor(
    private val remoteRepository: RemoteData,
    private val localRepository: LocalData,
    private val ioDispatcher: CoroutineContext
) : DataRepositorySource {

    /**
     * flowOn applies to everything upstream, so the remote call inside the builder runs on
     * ioDispatcher while the emitted value is delivered in the collector's context.
     */
    override suspend fun requestRecipes(): Flow<Resource<Recipes>> = flow {
        emit(remoteRepository.requestRecipes())
    }.flowOn(ioDispatcher)

    /**
     * Login is answered by LocalData rather than RemoteData, so the result comes from the local
     * source's handling of the request.
     */
    override suspend fun doLogin(loginRequest: LoginRequest): Flow<Resource<LoginResponse>> = flow {
        emit(
            localRepository.doLogin(loginRequest)
        )
    }.flowOn(ioDispatcher)

    /**
     * Does a read-modify-write on the cached favourites. For example, with cached {"a","b"} and id
     * "c", the set becomes {"a","b","c"} and the result of caching it is emitted. With id "a",
     * nothing is written and Success(false) is emitted.
     */
    override suspend fun addToFavourite(id: String): Flow<Resource<Boolean>> = flow {
        // The read and the later write are separate calls with nothing coordinating them, so the
        // set that gets written is only as fresh as this read.
        val cachedFavourites = localRepository.getCachedFavourites()
        // A write happens only when the cached Resource carries data. A null data skips straight
        // to the error check below.
        cachedFavourites.data?.let {
            // toMutableSet builds a new set, so the cached collection itself is never mutated; it
            // also collapses any duplicate ids already present.
            val favourites = it.toMutableSet()

            // add returns false when the id is already a favourite, which lets the method skip a
            // redundant cache write.
            when (favourites.add(id)) {
                true -> emit(localRepository.cacheFavourites(favourites))
                else -> emit(Resource.Success(false))
            }
        }
        // This check is independent of the data branch: a Resource with neither data nor errorCode
        // emits nothing, and one carrying both emits twice.
        cachedFavourites.errorCode?.let {
            emit(Resource.DataError(it))
        }
    }.flowOn(ioDispatcher)

    /**
     * The return type is inferred from what localRepository.removeFromFavourites returns.
     * Collectors receive its one result.
     */
    override suspend fun removeFromFavourite(id: String) = flow {
        // Unlike addToFavourite, no cached set is read here; all removal logic lives in LocalData.
        emit(localRepository.removeFromFavourites(id))
    }.flowOn(ioDispatcher)

    /**
     * Answers from local storage only; no remote lookup is involved.
     */
    override suspend fun isFavourite(id: String): Flow<Resource<Boolean>> = flow {
        emit(localRepository.isFavourite(id))
    }.flowOn(ioDispatcher)

    override suspend fun requestFrames(): Flow<Resource<DataFrames>> = flow {
        emit(remoteRepository.requestFrames())
    }.flowOn(ioDispatcher)

    /**
     * The types list is forwarded as given; any filtering by type is done inside LocalData.
     */
    override suspend fun requestAllFiles(types: List<String>): Flow<Resource<Files>> = flow {
        emit(localRepository.requestAllFiles(types))
    }.flowOn(ioDispatcher)

    override suspend fun requestAllCountries(): Flow<Resource<CountryResponse>> = flow {
        emit(remoteRepository.requestAllCountries())
    }.flowOn(ioDispatcher)

    override suspend fun requestRadioRecent(): Flow<Resource<List<Radio>>> = flow {
        emit(localRepository.requestRadioRecent())
    }.flowOn(ioDispatcher)

    override suspend fun requestRadioFavorite(): Flow<Resource<List<Radio>>> = flow {
        emit(localRepository.requestRadioFavorite())
    }.flowOn(ioDispatcher)

    /**
     * The country code and pageIndex are passed through unchanged, so where paging starts and how
     * far it goes are set by RemoteData.
     */
    override suspend fun requestRadioByCountry(
        code: String,
        pageIndex: Int
    ): Flow<Resource<RadioResponse>> = flow {
        emit(remoteRepository.requestRadioByCountry(code, pageIndex))
    }.flowOn(ioDispatcher)

    override suspend fun requestRadioByLanguage(
        code: String,
        pageIndex: Int
    ): Flow<Resource<RadioResponse>> = flow {
        emit(remoteRepository.requestRadioByLanguage(code, pageIndex))
    }.flowOn(ioDispatcher)

    /**
     * Follows the same paging pass-through as the country and language variants, differing only in
     * which remote query is called.
     */
    override suspend fun requestRadioByCategory(
        code: String,
        pageIndex: Int
    ): Flow<Resource<RadioResponse>> = flow {
        emit(remoteRepository.requestRadioByCategory(code, pageIndex))
    }.flowOn(ioDispatcher)

    override suspend fun requestAllLanguagesRadio(): Flow<Resource<LanguageRadioResponse>> = flow {
        emit(remoteRepository.requestAllLanguagesRadio())
    }.flowOn(ioDispatcher)

    override suspend fun requestPodcastHome(): Flow<Resource<GroupPodcastResponse>> = flow {
        emit(remoteRepository.requestPodcastHome())
    }.flowOn(ioDispatcher)

    override suspend fun requestAllLanguagesPodcast(): Flow<Resource<LanguagePodcastResponse>> =
        flow {
            emit(remoteRepository.requestAllLanguagesPodcast())
        }.flowOn(ioDispatcher)

    override suspend fun requestPodcastByCategory(
        cateId: String,
        pageIndex: Int
    ): Flow<Resource<PodcastResponse>> = flow {
        emit(remoteRepository.requestPodcastByCategory(cateId, pageIndex))
    }.flowOn(ioDispatcher)

    /**
     * Both category ids and the page index go to the remote source together, which narrows results
     * to one sub-category within one category.
     */
    override suspend fun requestPodcastBySubCategory(
        cateId: String,
        subCateId: String,
        pageIndex: Int
    ): Flow<Resource<PodcastResponse>> = flow {
        emit(remoteRepository.requestPodcastBySubCategory(cateId, subCateId, pageIndex))
    }.flowOn(ioDispatcher)

    override suspend fun requestPodcastByLanguage(
        langCode: String,
        pageIndex: Int
    ): Flow<Resource<PodcastResponse>> = flow {
        emit(remoteRepository.requestPodcastByLanguage(langCode, pageIndex))
    }.flowOn(ioDispatcher)

    /**
     * Episodes are paged per podcast id, using the same pageIndex pass-through as the podcast
     * listings.
     */
    override suspend fun requestEpisodeByPodcast(
        pId: String,
        pageIndex: Int
    ): Flow<Resource<EpisodeResponse>> = flow {
        emit(remoteRepository.requestEpisodeByPodcast(pId, pageIndex))
    }.flowOn(ioDispatcher)

    override suspend fun requestPodcastFavorite(): Flow<Resource<List<Podcast>>> = flow {
        emit(localRepository.requestPodcastFavorite())
    }.flowOn(ioDispatcher)

    override suspend fun requestEpisodeFavorite(): Flow<Resource<List<Episode>>> = flow {
        emit(localRepository.requestEpisodeFavorite())
    }.flowOn(ioDispatcher)

    /**
     * Remote search takes only the key and no page index, so one call returns whatever RemoteData
     * yields for that key.
     */
    override suspend fun requestRadioBySearch(key: String): Flow<Resource<RadioResponse>> =
        flow {
            emit(remoteRepository.requestRadioBySearch(key))
        }.flowOn(ioDispatcher)

    /**
     * Past search terms are read from LocalData as plain strings, separate from the remote search
     * results.
     */
    override suspend fun requestHistoryRadioBySearch(): Flow<Resource<List<String>>> =
        flow {
            emit(localRepository.requestHistoryRadioBySearch())
        }.flowOn(ioDispatcher)

    override suspend fun requestPodcastBySearch(key: String): Flow<Resource<PodcastResponse>> =
        flow {
            emit(remoteRepository.requestPodcastBySearch(key))
        }.flowOn(ioDispatcher)

    override suspend fun requestHistoryPodcastBySearch(): Flow<Resource<List<String>>> =
        flow {
            emit(localRepository.requestHistoryPodcastBySearch())
        }.flowOn(ioDispatcher)

    /**
     * Searches only the locally stored radio favourites by key, not the remote catalogue.
     */
    override suspend fun requestRadioFavoriteBySearch(key: String): Flow<Resource<List<Radio>>> =
        flow {
            emit(localRepository.requestRadioFavoriteBySearch(key))
        }.flowOn(ioDispatcher)

    override suspend fun requestPodcastFavoriteBySearch(key: String): Flow<Resource<List<Podcast>>> =
        flow {
            emit(localRepository.requestPodcastFavoriteBySearch(key))
        }.flowOn(ioDispatcher)

    /**
     * Alarm entries come from local storage; there is a separate method below for alarm episodes.
     */
    override suspend fun requestAlarmRadio(): Flow<Resource<List<AlarmRadio>>> =
        flow {
            emit(localRepository.requestAlarmRadio())
        }.flowOn(ioDispatcher)

    override suspend fun requestAlarmEpisode(): Flow<Resource<List<AlarmEpisode>>> =
        flow {
            emit(localRepository.requestAlarmEpisode())
        }.flowOn(ioDispatcher)

    override suspend fun requestAllCategoriesRadio(): Flow<Resource<CategoryRadioResponse>> =
        flow {
            emit(remoteRepository.requestAllCategoriesRadio())
        }.flowOn(ioDispatcher)

    /**
     * Sends the tracking body to the remote source and emits the response, so the send only
     * happens when the flow is collected.
     */
    override suspend fun tracking(trackingBody: TrackingBody): Flow<Resource<TrackingResponse>> =
        flow {
            emit(remoteRepository.tracking(trackingBody))
        }.flowOn(ioDispatcher)

    /**
     * Maps onto RemoteData.fetchHotNews; only the method name differs.
     */
    override suspend fun requestHotNews(): Flow<Resource<NewsResponse>> = flow {
        emit(remoteRepository.fetchHotNews())
    }.flowOn(ioDispatcher)

    /**
     * Recent podcasts come from local storage, mirroring requestRadioRecent for radio.
     */
    override suspend fun requestPodcastRecent(): Flow<Resource<List<Podcast>>> = flow {
        emit(localRepository.requestPodcastRecent())
    }.flowOn(ioDispatcher)
}
