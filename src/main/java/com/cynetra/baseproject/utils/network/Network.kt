/*
 * Reports connectivity: no active network counts as not connected, so the result is false rather
 * than null.
 */
package com.cynetra.baseproject.utils.network

import android.content.Context
import android.net.ConnectivityManager

interface NetworkConnectivity {
    fun isConnected(): Boolean
}

class Network(val context: Context) : NetworkConnectivity {
    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
