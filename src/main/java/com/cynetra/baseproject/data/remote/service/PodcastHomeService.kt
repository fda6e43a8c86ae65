/*
 * Declares a Retrofit GET on podcast/home that takes no parameters and returns a
 * GroupPodcastResponse in a Response.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.podcast.GroupPodcastResponse
import retrofit2.Response
import retrofit2.http.GET

interface PodcastHomeService {
    @GET("podcast/home")
    suspend fun fetch(): Response<GroupPodcastResponse>
}
