/*
 * Wraps a request result in one of three states: Success holds data, Loading may hold data, and
 * DataError holds only an error code, leaving data null.
 */
package com.cynetra.baseproject.data

sealed class Resource<T>(
    val data: T? = null,
    val errorCode: Int? = null,
) {
    class Success<T>(data: T) : Resource<T>(data)
    class Loading<T>(data: T? = null) : Resource<T>(data)
    class DataError<T>(
        errorCode: Int
    ) : Resource<T>(
        errorCode = errorCode
    )

    override fun toString(): String {
        return when (this) {
            is Success<T> -> "Success[data=$data]"
            is Loading<T> -> "Loading"
            is DataError<T> -> "Error[exception=$errorCode]"
        }
    }
}
