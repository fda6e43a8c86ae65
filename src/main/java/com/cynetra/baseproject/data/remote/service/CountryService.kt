/*
 * Declares a Retrofit suspend GET for countries, with the body wrapped in Response so callers can
 * check the HTTP status before reading it.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.country.CountryResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CountryService {
    /**
     * The defaults match the category list: page 1, limit 400 and a JSON sort on name ascending.
     */
    @GET("country")
    suspend fun fetch(
        @Query("filters") filter: String = "",
        @Query("page") pageIndex: Int = 1,
        @Query("limit") pageSize: Int = 400,
        @Query("sort") sort: String = "[{\"orderBy\":\"name\",\"order\":\"ASC\"}]",
    ): Response<CountryResponse>
}
