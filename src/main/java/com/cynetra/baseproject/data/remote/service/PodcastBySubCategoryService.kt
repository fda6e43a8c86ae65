/*
 * Declares a Retrofit GET for the podcasts in a subcategory. It needs cateId, subCateId and
 * pageIndex, and each one is sent as a query parameter.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.podcast.PodcastResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface PodcastBySubCategoryService {
    @GET("podcast/bysubcate")
    suspend fun fetch(
        @Query("cateId") cateId: String,
        @Query("subCateId") subCateId: String,
        @Query("pageIndex") pageIndex: Int
    ): Response<PodcastResponse>
}
