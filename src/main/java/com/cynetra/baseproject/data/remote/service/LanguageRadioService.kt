/*
 * Declares a Retrofit GET on the language path. Like the category and country lists, it defaults
 * to page 1, limit 400 and a name-ascending sort.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.language.LanguageRadioResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface LanguageRadioService {
    @GET("language")
    suspend fun fetch(
        @Query("filters") filter: String = "",
        @Query("page") pageIndex: Int = 1,
        @Query("limit") pageSize: Int = 400,
        @Query("sort") sort: String = "[{\"orderBy\":\"name\",\"order\":\"ASC\"}]",
    ): Response<LanguageRadioResponse>
}
