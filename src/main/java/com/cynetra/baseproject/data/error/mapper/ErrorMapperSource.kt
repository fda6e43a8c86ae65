/*
 * Declares two lookups: an error string by resource id, and the code-to-message map.
 */
package com.cynetra.baseproject.data.error.mapper

interface ErrorMapperSource {
    fun getErrorString(errorId: Int): String
    fun getErrorsMap(): Map<Int, String>
}
