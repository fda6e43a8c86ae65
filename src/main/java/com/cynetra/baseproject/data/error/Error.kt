/*
 * Pairs a numeric error code with a description; the exception constructor always uses
 * DEFAULT_ERROR, and uses an empty description when the message is null.
 */
package com.cynetra.baseproject.data.error

class Error(
    val code: Int,
    val description: String
) {
    constructor(exception: Exception) : this(
        DEFAULT_ERROR,
        exception.message ?: ""
    )
}

const val NO_INTERNET_CONNECTION = -1
const val NETWORK_ERROR = -2
const val DEFAULT_ERROR = -3
const val PASS_WORD_ERROR = -101
const val USER_NAME_ERROR = -102
const val CHECK_YOUR_FIELDS = -103
const val SEARCH_ERROR = -104
