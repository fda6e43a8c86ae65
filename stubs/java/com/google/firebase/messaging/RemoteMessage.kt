// Stand-in for Firebase Cloud Messaging's message type: the app reads no member of it; written from the app's calls.
package com.google.firebase.messaging

class RemoteMessage
