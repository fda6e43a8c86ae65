package com.cynetra.baseproject.utils.file

import android.content.Context
import com.cynetra.baseproject.data.dto.base.BaseFile

/**
 * The app's own files whose extension is one of types (without the dot), newest first.
 */
fun Context.getFiles(types: List<String>): List<BaseFile> =
    (getExternalFilesDir(null) ?: filesDir).walkTopDown()
        .filter { it.isFile && types.any { type -> it.extension.equals(type, ignoreCase = true) } }
        .sortedByDescending { it.lastModified() }
        .map { BaseFile(it.name, it.absolutePath) }
        .toList()
