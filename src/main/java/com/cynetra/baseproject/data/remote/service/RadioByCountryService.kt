/*
 * Declares a paged Retrofit GET for radios by country. Callers pass filter, and the other
 * parameters default to sort ASC, page 1 and 50 per page.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.radio.RadioResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RadioByCountryService {
    @GET("radio/bycountrypage")
    suspend fun fetch(
        @Query("filter") filter: String,
        @Query("sort") sort: String = "ASC",
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 50,
    ): Response<RadioResponse>
}
