package com.cynetra.baseproject.utils.context

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cynetra.baseproject.R
import com.cynetra.baseproject.utils.toast.shortToast

/**
 * Opens the link in a browser, or says that none can.
 */
fun Context.openLink(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        shortToast(R.string.can_t_open_the_browser)
    }
}
