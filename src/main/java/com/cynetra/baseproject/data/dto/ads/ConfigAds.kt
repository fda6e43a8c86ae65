/*
 * Holds one Boolean that Moshi reads from the JSON key status, defaulting to false.
 */
package com.cynetra.baseproject.data.dto.ads

import com.squareup.moshi.Json

data class ConfigAds(
    @Json(name = "status")
    val status : Boolean = false
)
