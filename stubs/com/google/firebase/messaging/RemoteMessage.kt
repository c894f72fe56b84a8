// Stand-in for firebase-messaging's RemoteMessage: a push message's data payload.
package com.google.firebase.messaging

class RemoteMessage(val data: Map<String, String>)
