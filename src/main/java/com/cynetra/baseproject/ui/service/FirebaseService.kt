/*
 * Receives Firebase Cloud Messaging token refreshes and incoming messages, passing both straight
 * to the base service without further handling.
 */
package com.cynetra.baseproject.ui.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class FirebaseService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
    }
}
