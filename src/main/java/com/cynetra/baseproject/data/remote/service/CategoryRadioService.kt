/*
 * Declares a Retrofit suspend GET on the category path; every query parameter has a default, so a
 * bare fetch() sends page 1, limit 400 and a name-ascending JSON sort.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.radio.CategoryRadioResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface CategoryRadioService {
    @GET("category")
    suspend fun fetch(
        @Query("filters") filter: String = "",
        @Query("page") pageIndex: Int = 1,
        @Query("limit") pageSize: Int = 400,
        @Query("sort") sort: String = "[{\"orderBy\":\"name\",\"order\":\"ASC\"}]",
    ): Response<CategoryRadioResponse>
}
