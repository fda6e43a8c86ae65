/*
 * Top-level compile-time constants: a file name, a notification channel id, a base URL, many
 * string keys and three integer search codes. Being const val, each value is inlined wherever it
 * is used, so changing a string changes every use at once; data already saved under the old string
 * would no longer be found by the new one.
 */
package com.cynetra.baseproject.constant

const val SHARED_PREFERENCES_FILE_NAME = "task"
const val FAVOURITES_KEY = "favourites"
const val ENABLE_SWIPE_PLAY = "ENABLE_SWIPE_PLAY"
const val CHANNEL_ID = "radio_service_channel_id"
/**
 * The trailing slash matters under standard URL resolution: a relative path "x" resolves to
 * ".../now/v1/x" here, but without the slash it would resolve to ".../now/x".
 */
const val BASE_URL = "https://api.example/now/v1/"
const val LIST_CURRENT_EPISODE_SAVE = "LIST_CURRENT_EPISODE"
const val LIST_LANGUAGE_RADIO = "LIST_LANGUAGE_RADIO"
const val LIST_ALARM_RADIO = "LIST_ALARM_RADIO"
const val LIST_ALARM_EPISODE = "LIST_ALARM_EPISODE"

const val LIST_PODCAST_RECENT = "LIST_PODCAST_RECENT"
const val LIST_PODCAST_TRENDING = "LIST_PODCAST_TRENDING"
const val LIST_PODCAST_POPULAR_NVP = "LIST_PODCAST_POPULAR_NVP"
const val LIST_PODCAST_POPULAR_SVC = "LIST_PODCAST_POPULAR_SVC"
const val LIST_PODCAST_POPULAR_COME = "LIST_PODCAST_POPULAR_COME"
const val LIST_PODCAST_POPULAR_EDU = "LIST_PODCAST_POPULAR_EDU"
const val LIST_EPISODE_CURRENT = "LIST_EPISODE_CURRENT"
const val LIST_RADIO_CURRENT = "LIST_RADIO_CURRENT"
const val LIST_FAVORITE_PODCAST = "LIST_FAVORITE_PODCAST"
const val LIST_FAVORITE_EPISODE = "LIST_FAVORITE_EPISODE"

const val LIST_RADIO_RECENT = "LIST_RADIO_RECENT"
const val LIST_RADIO_FAVORITE = "LIST_RADIO_FAVORITE"
const val LIST_HOT_NEWS = "LIST_HOT_NEWS"
const val LIST_HOT_NEWS_RADIO_NEWS = "LIST_HOT_NEWS_RADIO_NEWS"

const val LIST_COUNTRY = "LIST_COUNTRY"
const val IS_SHOW_DIALOG_DATA_REWARD = "IS_SHOW_DIALOG_DATA_REWARD"
const val LIST_DATA_REWARD = "LIST_DATA_REWARD"
const val KEY_COUNT_START = "KEY_COUNT_START"
const val CODE_REGION = "CODE_REGION"
const val LIST_LANGUAGE_PODCAST = "LIST_LANGUAGE_PODCAST"
const val LIST_LANGUAGE_PODCAST_HOME = "LIST_LANGUAGE_PODCAST_HOME"
const val CATEGORY_RADIO = "CATEGORY_RADIO"
const val LIST_CATEGORY_RADIO_MR = "LIST_CATEGORY_RADIO_MR"
const val LIST_CATEGORY_RADIO_DNS = "LIST_CATEGORY_RADIO_DNS"
const val LIST_CATEGORY_RADIO_G = "LIST_CATEGORY_RADIO_G"
const val HOME_PODCAST = "HOME_PODCAST"
const val LIST_CATEGORY_PODCAST = "LIST_CATEGORY_PODCAST"
const val TIME_REMIND_USER = "TIME_REMIND_USER"

const val LIST_HISTORY_RADIO_SEARCH = "LIST_HISTORY_RADIO_SEARCH"
/**
 * Unlike the history key above, this value ends in an underscore, as do the other BY keys below.
 */
const val LIST_RADIO_SEARCH_BY = "LIST_RADIO_SEARCH_BY_"

const val LIST_HISTORY_PODCAST_SEARCH = "LIST_HISTORY_PODCAST_SEARCH"
const val LIST_PODCAST_SEARCH_BY = "LIST_PODCAST_SEARCH_BY_"

/**
 * These three codes are distinct Int values; any new code needs its own value so the codes stay
 * distinguishable when compared.
 */
const val SEARCH_BY_RADIO: Int = 1
const val SEARCH_BY_PODCAST: Int = 2
const val SEARCH_BY_FAVORITE: Int = 3

/**
 * Kept apart from the history and search prefixes above, so no two keys share a string.
 */
const val LIST_RADIO_BY = "LIST_RADIO_BY_"
const val LIST_RADIO_RECOMMEND_BY = "LIST_RADIO_RECOMMEND_BY_"

const val LIST_PODCAST_BY = "LIST_PODCAST_BY_"
const val LIST_EPISODE_BY = "LIST_EPISODE_BY_"
const val LIST_SUB_CATEGORY_PODCAST_BY = "LIST_SUB_CATEGORY_PODCAST_BY_"
