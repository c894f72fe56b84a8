/*
 * Posts a PushNotification to fcm/send with a fixed key Authorization header; the reply is parsed
 * without a typed model.
 */
package ge.mov.mobile.data.remote.service

import ge.mov.mobile.data.remote.dto.fcm.PushNotification
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FCMNotificationAPI {

    @Headers(
        "Authorization: key=YOUR_FCM_SERVER_KEY",
        "Content-Type: application/json",
    )
    @POST("fcm/send")
    suspend fun pushNotification(@Body notification: PushNotification): Response<Any>
}
