/*
 * Serves local data, with every method returning Resource.Success except a failed login. Login is
 * checked against one fixed credential pair. Favourite ids are kept as a string set in private
 * shared preferences. Device files come from the getFiles extension, and the remaining lists are
 * read from Hawk. Hawk reads fall back to an empty list when nothing is stored, and the two search
 * methods filter the stored favourite lists by substring.
 */
package com.cynetra.baseproject.data.local

import android.content.Context
import com.cynetra.baseproject.constant.FAVOURITES_KEY
import com.cynetra.baseproject.constant.LIST_ALARM_EPISODE
import com.cynetra.baseproject.constant.LIST_ALARM_RADIO
import com.cynetra.baseproject.constant.LIST_FAVORITE_EPISODE
import com.cynetra.baseproject.constant.LIST_FAVORITE_PODCAST
import com.cynetra.baseproject.constant.LIST_HISTORY_PODCAST_SEARCH
import com.cynetra.baseproject.constant.LIST_HISTORY_RADIO_SEARCH
import com.cynetra.baseproject.constant.LIST_PODCAST_RECENT
import com.cynetra.baseproject.constant.LIST_RADIO_FAVORITE
import com.cynetra.baseproject.constant.LIST_RADIO_RECENT
import com.cynetra.baseproject.constant.SHARED_PREFERENCES_FILE_NAME
import com.cynetra.baseproject.data.Resource
import com.cynetra.baseproject.data.dto.alarm.AlarmEpisode
import com.cynetra.baseproject.data.dto.alarm.AlarmRadio
import com.cynetra.baseproject.data.dto.files.Files
import com.cynetra.baseproject.data.dto.login.LoginRequest
import com.cynetra.baseproject.data.dto.login.LoginResponse
import com.cynetra.baseproject.data.dto.podcast.Episode
import com.cynetra.baseproject.data.dto.podcast.Podcast
import com.cynetra.baseproject.data.dto.radio.Radio
import com.cynetra.baseproject.data.error.PASS_WORD_ERROR
import com.cynetra.baseproject.utils.file.getFiles
import com.orhanobut.hawk.Hawk
import javax.inject.Inject

class LocalData @Inject constructor(
    val context: Context
) {
    /**
     * Compares the request with == against one hard-coded request. On a match it returns a fixed
     * profile; any other input, including a correct user with a wrong password, yields
     * PASS_WORD_ERROR.
     */
    fun doLogin(loginRequest: LoginRequest): Resource<LoginResponse> {
        return if (loginRequest == LoginRequest("user@mail.example", "demo"))
            Resource.Success(
                LoginResponse(
                    "123",
                    "Alex",
                    "Sample",
                    "SampleStreet",
                    "77",
                    "12000",
                    "Berlin",
                    "Germany",
                    "user@mail.example"
                )
            )
        else
            Resource.DataError(errorCode = PASS_WORD_ERROR)
    }

    fun getCachedFavourites(): Resource<Set<String>> {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        val favouritesSet = preferences.getStringSet(FAVOURITES_KEY, emptySet())
        // The elvis covers a null platform return, so callers always get a set, possibly empty.
        return Resource.Success(data = favouritesSet ?: emptySet())
    }

    fun isFavourite(id: String): Resource<Boolean> {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        val favouritesSet = preferences.getStringSet(FAVOURITES_KEY, emptySet())
        return Resource.Success(
            data = (favouritesSet
                ?: emptySet<String>()).contains(id)
        )
    }

    /**
     * Replaces the whole stored favourites set with ids. apply queues an asynchronous write, then
     * commit writes synchronously and its boolean is returned as the data.
     */
    fun cacheFavourites(ids: Set<String>): Resource<Boolean> {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        val edit = preferences.edit()

        edit.putStringSet(FAVOURITES_KEY, ids)
        edit.apply()
        val isSuccess = edit.commit()

        return Resource.Success(data = isSuccess)
    }


    fun removeFromFavourites(id: String): Resource<Boolean> {
        val preferences = context.getSharedPreferences(SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE)
        // Copies into a mutable set because a set returned by SharedPreferences must not be
        // modified in place.
        val favouritesSet =
            preferences.getStringSet(
                FAVOURITES_KEY,
                mutableSetOf()
            )?.toMutableSet() ?: mutableSetOf()
        if (favouritesSet.contains(id)) {
            favouritesSet.remove(id)
        }

        val edit = preferences.edit()
        // The clear is committed before the filtered set is written back, so every other key in
        // this preferences file is erased too, not only the favourites.
        edit.clear()
        edit.apply()
        edit.commit()

        edit.putStringSet(FAVOURITES_KEY, favouritesSet)
        edit.apply()
        val isSuccess = edit.commit()

        return Resource.Success(data = isSuccess)
    }

    /**
     * Passes the type list straight to getFiles and wraps the result in Files; this method
     * produces no error case.
     */
    fun requestAllFiles(types: List<String>): Resource<Files> {
        val mainList = context.getFiles(types = types)

        return Resource.Success(
            data = Files(list = mainList)
        )
    }

    /**
     * Hawk.get returns null for a missing key, so this read and the similar ones below yield an
     * empty list instead. The element type is only inferred from the return type.
     */
    fun requestRadioRecent(): Resource<List<Radio>> {
        return Resource.Success(data = Hawk.get(LIST_RADIO_RECENT) ?: emptyList())
    }

    fun requestRadioFavorite(): Resource<List<Radio>> {
        return Resource.Success(data = Hawk.get(LIST_RADIO_FAVORITE) ?: emptyList())
    }

    fun requestPodcastFavorite(): Resource<List<Podcast>> {
        return Resource.Success(data = Hawk.get(LIST_FAVORITE_PODCAST) ?: emptyList())
    }

    fun requestEpisodeFavorite(): Resource<List<Episode>> {
        return Resource.Success(data = Hawk.get(LIST_FAVORITE_EPISODE) ?: emptyList())
    }

    fun requestHistoryRadioBySearch(): Resource<List<String>> {
        return Resource.Success(
            data = Hawk.get(LIST_HISTORY_RADIO_SEARCH) ?: emptyList()
        )
    }

    fun requestHistoryPodcastBySearch(): Resource<List<String>> {
        return Resource.Success(
            data = Hawk.get(LIST_HISTORY_PODCAST_SEARCH) ?: emptyList()
        )
    }

    /**
     * Keeps stored favourite radios whose name contains key, in their stored order. The match is
     * case-sensitive, and an empty key matches every entry. A null name raises
     * NullPointerException through !!. If nothing is stored, the result is an empty list.
     */
    fun requestRadioFavoriteBySearch(key: String): Resource<List<Radio>> {
        val result: MutableList<Radio> = ArrayList()
        val listFavorite: List<Radio>? = Hawk.get(LIST_RADIO_FAVORITE)
        listFavorite?.forEach { radio ->
            if (radio.name!!.contains(key)) {
                result.add(radio)
            }
        }
        return Resource.Success(data = result)
    }

    /**
     * Same filtering as the radio search, applied to p_name of the stored favourite podcasts. For
     * example, key "Tech" keeps "TechTalk" but not "tech news".
     */
    fun requestPodcastFavoriteBySearch(key: String): Resource<List<Podcast>> {
        val result: MutableList<Podcast> = ArrayList()
        val listFavorite: List<Podcast>? = Hawk.get(LIST_FAVORITE_PODCAST)
        listFavorite?.forEach { podcast ->
            if (podcast.p_name!!.contains(key)) {
                result.add(podcast)
            }
        }
        return Resource.Success(data = result)
    }

    /**
     * Alarm lists live under their own Hawk keys, so the radio and episode alarms are read
     * independently.
     */
    fun requestAlarmRadio(): Resource<List<AlarmRadio>> {
        return Resource.Success(data = Hawk.get(LIST_ALARM_RADIO) ?: emptyList())
    }

    fun requestAlarmEpisode(): Resource<List<AlarmEpisode>> {
        return Resource.Success(data = Hawk.get(LIST_ALARM_EPISODE) ?: emptyList())
    }

    fun requestPodcastRecent(): Resource<List<Podcast>> {
        return Resource.Success(data = Hawk.get(LIST_PODCAST_RECENT) ?: emptyList())
    }
}
