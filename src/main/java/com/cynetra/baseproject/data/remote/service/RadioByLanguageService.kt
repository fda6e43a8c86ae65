/*
 * Declares a paged Retrofit GET for radios by language. Only filter has no default; otherwise it
 * sends sort ASC, pageIndex 1 and pageSize 50.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.radio.RadioResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RadioByLanguageService {
    @GET("radio/bylanguagepage")
    suspend fun fetch(
        @Query("filter") filter: String,
        @Query("sort") sort: String = "ASC",
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 50,
    ): Response<RadioResponse>
}
