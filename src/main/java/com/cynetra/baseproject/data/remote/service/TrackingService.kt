/*
 * Declares a Retrofit POST to tracking that serializes a TrackingBody as the request body and
 * returns a TrackingResponse wrapped in a Response.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.tracking.TrackingBody
import com.cynetra.baseproject.data.dto.tracking.TrackingResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface TrackingService {
    @POST("tracking") suspend fun tracking(@Body trackingBody: TrackingBody): Response<TrackingResponse>
}
