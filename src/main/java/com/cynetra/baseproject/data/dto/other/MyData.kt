/*
 * Three optional strings, each defaulting to null, so callers may omit any.
 */
package com.cynetra.baseproject.data.dto.other

data class MyData(
    val url: String? = null,
    val name: String? = null,
    val src: String? = null
)
