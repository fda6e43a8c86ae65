/*
 * Turns the numeric error codes into localized messages read from the injected application
 * context's string resources, so callers can look up display text by code.
 */
package com.cynetra.baseproject.data.error.mapper

import android.content.Context
import com.cynetra.baseproject.R
import com.cynetra.baseproject.data.error.CHECK_YOUR_FIELDS
import com.cynetra.baseproject.data.error.NETWORK_ERROR
import com.cynetra.baseproject.data.error.NO_INTERNET_CONNECTION
import com.cynetra.baseproject.data.error.PASS_WORD_ERROR
import com.cynetra.baseproject.data.error.SEARCH_ERROR
import com.cynetra.baseproject.data.error.USER_NAME_ERROR
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class ErrorMapper @Inject constructor(
    @ApplicationContext val context: Context
) : ErrorMapperSource {

    /**
     * Takes a string resource id, not one of the error codes; getString throws
     * Resources.NotFoundException for an unknown id.
     */
    override fun getErrorString(errorId: Int): String = context.getString(errorId)

    /**
     * Builds a new map and reads every string again on each call. withDefault only affects
     * getValue, so getValue on an unmapped code such as DEFAULT_ERROR returns the network error
     * text, while get or [] still returns null.
     */
    override fun getErrorsMap(): Map<Int, String> = (mapOf(
        NO_INTERNET_CONNECTION to getErrorString(R.string.no_internet),
        NETWORK_ERROR to getErrorString(R.string.network_error),
        PASS_WORD_ERROR to getErrorString(R.string.invalid_password),
        USER_NAME_ERROR to getErrorString(R.string.invalid_username),
        CHECK_YOUR_FIELDS to getErrorString(R.string.invalid_username_and_password),
        SEARCH_ERROR to getErrorString(R.string.search_error),
    )).withDefault { getErrorString(R.string.network_error) }
}
