// Stand-in for firebase-messaging's FirebaseMessaging. Firebase Cloud Messaging needs Google Play
// services and Google's push servers, which these machines lack, so the real library's token and
// topic tasks never complete here. This one hands out one token per process and keeps the topics
// this install is subscribed to.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {

    private val topics = mutableSetOf<String>()

    val token: Task<String> = Tasks.forResult(UUID.randomUUID().toString())

    fun subscribeToTopic(topic: String): Task<Void> {
        synchronized(topics) { topics += topic }
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        synchronized(topics) { topics -= topic }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
