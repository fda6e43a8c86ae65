/*
 * Builds an Error from the code and the mapper's message; getValue throws NoSuchElementException
 * for a code absent from the map.
 */
package com.cynetra.baseproject.usecase.errors

import com.cynetra.baseproject.data.error.Error
import com.cynetra.baseproject.data.error.mapper.ErrorMapperSource
import javax.inject.Inject

interface ErrorUseCase {
    fun getError(errorCode: Int): Error
}

class ErrorManager @Inject constructor(private val errorMapper: ErrorMapperSource) : ErrorUseCase {
    override fun getError(errorCode: Int): Error =
        Error(errorCode, errorMapper.getErrorsMap().getValue(errorCode))
}
