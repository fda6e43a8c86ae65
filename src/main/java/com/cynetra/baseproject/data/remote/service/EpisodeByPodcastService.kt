/*
 * Declares a Retrofit GET for the episodes of one podcast. Both pId and pageIndex must be passed,
 * since neither has a default.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.podcast.EpisodeResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EpisodeByPodcastService {
    @GET("podcast/stream")
    suspend fun fetch(
        @Query("pId") pId: String,
        @Query("pageIndex") pageIndex: Int
    ): Response<EpisodeResponse>
}
