/*
 * Groups BaseFile items in a list that defaults to empty.
 */
package com.cynetra.baseproject.data.dto.files

import com.cynetra.baseproject.data.dto.base.BaseFile

data class Files(
    val list: List<BaseFile> = listOf(),
)
