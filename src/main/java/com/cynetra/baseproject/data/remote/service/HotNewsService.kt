/*
 * Declares a Retrofit GET for hotnews.json that takes no parameters and wraps its body in
 * Response.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.hotnews.NewsResponse
import retrofit2.Response
import retrofit2.http.GET

interface HotNewsService {
    @GET("hotnews.json")
    suspend fun fetch(): Response<NewsResponse>
}
