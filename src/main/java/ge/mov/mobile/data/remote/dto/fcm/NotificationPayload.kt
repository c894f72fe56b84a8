/*
 * Carries one push notification: its target token, title, message text, an optional icon and post
 * id, and its type.
 */
package ge.mov.mobile.data.remote.dto.fcm

import ge.mov.mobile.service.firebase.MoVFirebaseMessagingService

data class NotificationPayload(
    var fcmToken:String,
    var title:String,
    var message: String,
    var icon: String?,
    var type: MoVFirebaseMessagingService.NotificationType,
    var postId:String?
)
