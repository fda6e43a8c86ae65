/*
 * A file's name and its path, kept together as one immutable value.
 */
package com.cynetra.baseproject.data.dto.base

data class BaseFile(
    val name: String,
    val path: String,
)
