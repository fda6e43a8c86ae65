/*
 * Declares one Retrofit GET that loads frames.json and takes no parameters.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.frames.DataFrames
import retrofit2.Response
import retrofit2.http.GET

interface FramesService {
    @GET("frames.json")
    suspend fun fetchFrames(): Response<DataFrames>
}
