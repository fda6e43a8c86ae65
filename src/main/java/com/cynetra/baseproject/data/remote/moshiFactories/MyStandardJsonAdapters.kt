package com.cynetra.baseproject.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter

/**
 * Primitives, boxed types and String: answered by the standard adapters that Moshi itself holds, so this
 * factory passes every type on to them.
 */
object MyStandardJsonAdapters {
    @JvmField
    val FACTORY = JsonAdapter.Factory { _, _, _ -> null }
}
