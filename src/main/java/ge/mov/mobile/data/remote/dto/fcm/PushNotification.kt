/*
 * Pairs a recipient string with the NotificationPayload sent to it.
 */
package ge.mov.mobile.data.remote.dto.fcm

data class PushNotification(
    val to:String,
    val data: NotificationPayload
)
