/*
 * Declares a paged Retrofit GET for radios by category. Only filter is required; sort defaults to
 * the plain string ASC, pageIndex to 1 and pageSize to 50.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.radio.RadioResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RadioByCategoryService {
    /**
     * These query names are filter, pageIndex and pageSize, not the filters, page and limit used
     * by the category list endpoint.
     */
    @GET("radio/bycategorypage")
    suspend fun fetch(
        @Query("filter") filter: String,
        @Query("sort") sort: String = "ASC",
        @Query("pageIndex") pageIndex: Int = 1,
        @Query("pageSize") pageSize: Int = 50,
    ): Response<RadioResponse>
}
