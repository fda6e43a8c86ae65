package com.cynetra.baseproject.data.error

class Error(
    val code: Int,
    val description: String
) {
    /**
     * Any exception maps to DEFAULT_ERROR, and a null message becomes an empty description.
     */
    constructor(exception: Exception) : this(
        DEFAULT_ERROR,
        exception.message ?: ""
    )
}
