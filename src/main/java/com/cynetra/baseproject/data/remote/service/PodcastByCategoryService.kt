/*
 * Declares a Retrofit GET for the podcasts in one category, one page per call. Both cateId and
 * pageIndex must be supplied.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PodcastByCategoryService {
    @GET("podcast/bycate")
    suspend fun fetch(
        @Query("cateId") cateId: String,
        @Query("pageIndex") pageIndex: Int
    ): Response<PodcastResponse>
}
