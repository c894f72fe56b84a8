// Stand-in for firebase-messaging's FirebaseMessagingService: the service a push message is handed to.
// Without Google Play services nothing delivers messages here; onMessageReceived is the entry.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {

    open fun onNewToken(token: String) {}

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
