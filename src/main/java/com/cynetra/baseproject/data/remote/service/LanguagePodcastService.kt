/*
 * Declares a Retrofit GET on podcast/lang that takes no parameters and returns a
 * LanguagePodcastResponse inside a Response.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.language.LanguagePodcastResponse
import retrofit2.Response
import retrofit2.http.GET

interface LanguagePodcastService {
    @GET("podcast/lang")
    suspend fun fetch(): Response<LanguagePodcastResponse>
}
