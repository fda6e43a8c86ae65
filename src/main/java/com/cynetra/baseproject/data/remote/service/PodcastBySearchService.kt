/*
 * Declares a Retrofit GET for a podcast keyword search. Unlike the other podcast lists, it sends
 * no page index.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PodcastBySearchService {
    @GET("podcast/search")
    suspend fun fetch(
        @Query("keyword") keyword: String,
    ): Response<PodcastResponse>
}
