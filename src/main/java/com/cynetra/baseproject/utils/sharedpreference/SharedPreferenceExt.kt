/*
 * Stores one value of any supported type, in the background with put or at once with commit; the
 * typed helpers all go through put.
 */
package com.cynetra.baseproject.utils.sharedpreference

import android.content.SharedPreferences

private fun SharedPreferences.Editor.putAny(key: String, value: Any?): SharedPreferences.Editor = when (value) {
    is Boolean -> putBoolean(key, value)
    is Int -> putInt(key, value)
    is Long -> putLong(key, value)
    is Float -> putFloat(key, value)
    is Set<*> -> putStringSet(key, value.map { it.toString() }.toSet())
    // Null removes the key; sets are stored as their elements' strings, and any unmatched type,
    // e.g. Double, as its toString().
    null -> remove(key)
    else -> putString(key, value.toString())
}

/** Stores in the background (apply). */
fun SharedPreferences.put(key: String, value: Any?) = edit().putAny(key, value).apply()

/** Stores at once (commit). */
fun SharedPreferences.commit(key: String, value: Any?) = edit().putAny(key, value).commit()

fun SharedPreferences.putBoolean(key: String, value: Boolean) = put(key, value)

fun SharedPreferences.putLong(key: String, value: Long) = put(key, value)

fun SharedPreferences.putString(key: String, value: String?) = put(key, value)
