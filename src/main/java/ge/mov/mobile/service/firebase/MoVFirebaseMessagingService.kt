/*
 * Handles Firebase Cloud Messaging callbacks: a refreshed token is written to the signed-in user's
 * document in the Firestore "users" collection, and each incoming data message becomes a local
 * notification. onMessageReceived reads fields from the message data map and maps "type" to
 * NotificationType. It picks the target intent from that type, wraps it in a PendingIntent, and
 * posts it through NotificationUtils.push. Update notices whose "app_version" equals the literal
 * "7.4.0" are not shown.
 */
package ge.mov.mobile.service.firebase

import android.app.PendingIntent
import android.content.Intent
import androidx.core.net.toUri
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ge.mov.mobile.R
import ge.mov.mobile.core.util.NotificationUtils
import ge.mov.mobile.ui.new_design.activity.MainActivity2
import ge.mov.mobile.ui.new_design.activity.discussion.PostDetailsNewActivity
import kotlin.random.Random

class MoVFirebaseMessagingService : FirebaseMessagingService() {
    enum class NotificationType {
        GENERAL,
        APP_UPDATE,
        NEW_COMMENT,
        NEW_POST;

        companion object {
            /**
             * Matching is exact and case-sensitive. A null input fails at `!!`, and an unknown
             * name such as "new_post" fails in valueOf; both exceptions are caught and give
             * GENERAL.
             */
            fun valueFor(input: String?): NotificationType {
                return try {
                    valueOf(input!!)
                } catch (e: Exception) {
                    GENERAL
                }
            }
        }
    }

    /**
     * The getter reads Firebase auth on every access, so it reflects the current sign-in state and
     * is null when no one is signed in.
     */
    private val fUser: FirebaseUser?
        get() = Firebase.auth.currentUser

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        // When no user is signed in, the token is not stored anywhere. The empty completion
        // listener means a failed update is not inspected.
        fUser?.let {
            Firebase.firestore.collection("users")
                .document(it.uid)
                .update(mapOf("fcmToken" to token))
                .addOnCompleteListener { }
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val data = remoteMessage.data
        val title = data["title"]
        var message = data["message"]
        val type = data["type"]
        val appVersion = data["app_version"]
        val icon = data["icon"]
        val postId = data["postId"]
        val commentId = data["commentId"]
        val notificationType = NotificationType.valueFor(type)

        // NEW_POST and NEW_COMMENT build the same intent, opening post details with "post_id".
        // GENERAL, including every unknown or missing type, opens MainActivity2.
        val intent = when (notificationType) {
            NotificationType.NEW_POST -> Intent(this, PostDetailsNewActivity::class.java).also {
                it.putExtra("post_id", postId)
            }

            NotificationType.NEW_COMMENT -> Intent(this, PostDetailsNewActivity::class.java).also {
                it.putExtra("post_id", postId)
            }

            NotificationType.APP_UPDATE -> Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=ge.mov.mobile".toUri()
            )

            else -> Intent(this, MainActivity2::class.java)
        }
        // The notification's own id as request code, so each notification keeps its own extras.
        val notificationId = Random.nextInt()
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Update notices are skipped only when they announce the installed version
        if (type != NotificationType.APP_UPDATE.name || appVersion != "7.4.0") {
            // Here "type" is compared as a raw string, which matches only when valueFor returned
            // APP_UPDATE. Update notices use resource strings and ignore title and message. Other
            // types use the sent title, and "Unknown Message" replaces a null message.
            NotificationUtils.push(
                this,
                "fcm_message",
                notificationId,
                if (type == NotificationType.APP_UPDATE.name) getString(R.string.update_available) else title,
                if (type == NotificationType.APP_UPDATE.name) getString(R.string.update_available_message) else message
                    ?: "Unknown Message",
                icon,
                pendingIntent
            )
        }
    }
}
