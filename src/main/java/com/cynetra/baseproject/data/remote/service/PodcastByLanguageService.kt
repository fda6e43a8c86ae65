/*
 * Declares a Retrofit GET for podcasts filtered by langCode, one page per call. Neither parameter
 * has a default.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PodcastByLanguageService {
    @GET("podcast/bylang")
    suspend fun fetch(
        @Query("langCode") langCode: String,
        @Query("pageIndex") pageIndex: Int
    ): Response<PodcastResponse>
}
