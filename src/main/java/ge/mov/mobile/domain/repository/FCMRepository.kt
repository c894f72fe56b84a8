/*
 * Sends a push notification payload through the FCM notification API on the IO dispatcher and
 * returns the raw Retrofit response, so the caller must check its status.
 */
package ge.mov.mobile.domain.repository

import ge.mov.mobile.data.remote.dto.fcm.PushNotification
import ge.mov.mobile.data.remote.service.FCMNotificationAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FCMRepository @Inject constructor(private val notificationApi: FCMNotificationAPI) {

    suspend fun sendPush(
        payload: PushNotification
    ): Response<Any> = withContext(Dispatchers.IO) {
        notificationApi.pushNotification(payload)
    }
}
