/*
 * Builds Android notifications with NotificationCompat and, through the push variants, posts them
 * with NotificationManager. Each push overload hands building to a createNotification overload,
 * adds any actions and posts under the caller's id. The String-icon builder loads that image with
 * Glide as a round large icon, while the Int-icon builder swaps in a drawable as the small icon
 * and can tint it. Both start from the app logo with auto-cancel and alert-once set, and on
 * Android O and later they register a high-importance channel named after its id. The
 * non-extension functions at the end wrap these for callers holding a Context, using a fixed
 * downloads channel.
 */
package ge.mov.mobile.core.util

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import ge.mov.mobile.R

object NotificationUtils {
    fun Context.push(
        channelId: String,
        notificationId: Int,
        title: String?,
        message: String?,
        icon: String?,
        pendingIntent: PendingIntent?,
        canBeRejected: Boolean = true,
        withProgress: Boolean = false,
        notify: Boolean = true,
        actions: List<NotificationCompat.Action> = emptyList()
    ): NotificationCompat.Builder {
        // Because icon is a String? here, this resolves to the builder that fetches the image with
        // a blocking Glide get(), so push does not return until that image has loaded or failed.
        val notification = createNotification(channelId, title, message, icon, pendingIntent, canBeRejected, withProgress, notify)
        actions.forEach { notification.addAction(it) }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting again with an id already showing replaces that notification, and the returned
        // builder lets a caller change it and post again under the same id.
        notificationManager.notify(notificationId, notification.build())

        return notification
    }

    fun Context.push(
        channelId: String,
        notificationId: Int,
        title: String?,
        message: String?,
        icon: Int,
        pendingIntent: PendingIntent?,
        canBeRejected: Boolean = true,
        iconTint: Int? = null,
        withProgress: Boolean = false,
        notify: Boolean = true,
        actions: List<NotificationCompat.Action> = emptyList()
    ): NotificationCompat.Builder {
        // Nine positional arguments with no actions match both Int-icon builders, and Kotlin picks
        // the one that leaves no default unused, the overload without an actions parameter.
        val notification = createNotification(channelId, title, message, icon, pendingIntent, canBeRejected, iconTint, withProgress, notify)
        actions.forEach { notification.addAction(it) }
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(notificationId, notification.build())

        return notification
    }

    fun Context.createNotification(
        channelId: String,
        title: String?,
        message: String?,
        icon: Int,
        pendingIntent: PendingIntent?,
        canBeRejected: Boolean = true,
        iconTint: Int? = null,
        withProgress: Boolean = false,
        notify: Boolean = true,
        actions: List<NotificationCompat.Action> = emptyList()
    ): NotificationCompat.Builder {
        // This resolves to the nine-parameter overload, not to this function, so it does not
        // recurse; actions are then added to the builder, which is returned without being posted.
        val notification = createNotification(channelId, title, message, icon, pendingIntent, canBeRejected, iconTint, withProgress, notify)
        actions.forEach { notification.addAction(it) }

        return notification
    }

    fun Context.createNotification(
        channelId: String,
        title: String?,
        message: String?,
        icon: String?,
        pendingIntent: PendingIntent?,
        canBeRejected: Boolean = true,
        withProgress: Boolean = false,
        notify: Boolean = true
    ): NotificationCompat.Builder {
        // canBeRejected false turns into an ongoing notification that cannot be swiped away.
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(message)
            .setOngoing(!canBeRejected)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)



        if (withProgress)
            // An indeterminate bar, so the max of 100 and current value of 0 are not shown as a
            // fraction.
            notification.setProgress(100, 0, true)

        // A null or empty string skips the image load and leaves no large icon.
        if (!icon.isNullOrEmpty()) {
            // submit().get() blocks the calling thread until the bitmap is ready, and a failed
            // load throws out of this function.
            val outImage = Glide.with(this)
                .asBitmap()
                .circleCrop()
                .load(icon)
                .submit()
                .get()

            notification.setLargeIcon(outImage)
        }

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Runs on every build; once a channel id exists, Android keeps its importance and
        // vibration, so notify only takes effect the first time that id is created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(notify)
            notificationManager.createNotificationChannel(channel)
        }

        return notification
    }

    fun Context.createNotification(
        channelId: String,
        title: String?,
        message: String?,
        icon: Int,
        pendingIntent: PendingIntent?,
        canBeRejected: Boolean = true,
        iconTint: Int? = null,
        withProgress: Boolean = false,
        notify: Boolean = true
    ): NotificationCompat.Builder {
        val notification = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo)
            .setContentTitle(title)
            .setContentText(message)
            .setOngoing(!canBeRejected)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setOnlyAlertOnce(true)

        if (withProgress)
            notification.setProgress(100, 0, true)

        if (iconTint != null)
            // The tint becomes the notification accent color; null leaves the platform default.
            notification.setColor(iconTint)

        if (icon > -1)
            // Any id of 0 or above replaces the logo, so passing -1 keeps R.drawable.logo.
            notification.setSmallIcon(icon)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            channel.enableVibration(notify)
            notificationManager.createNotificationChannel(channel)
        }

        return notification
    }

    /**
     * Used as both the channel id and its visible name, since the builders pass channelId for
     * both.
     */
    private const val DOWNLOADS_CHANNEL = "downloads"

    /**
     * For callers outside a Context: posts as Context.push with an image icon.
     */
    fun push(
        context: Context,
        channel: String,
        id: Int,
        title: String?,
        body: String?,
        icon: String? = null,
        clickIntent: PendingIntent?
    ): NotificationCompat.Builder = context.push(channel, id, title, body, icon, clickIntent)

    /**
     * A download notice: shortDescription is the sub-text, color the tint when colored.
     */
    fun push(
        context: Context,
        title: String?,
        notificationId: Int,
        contentText: String?,
        shortDescription: String?,
        icon: Int,
        contentIntent: PendingIntent?,
        colored: Boolean,
        color: Int
    ): NotificationCompat.Builder {
        // With colored false, iconTint is null and color is ignored; canBeRejected keeps its
        // default, so this notice can be dismissed.
        val notification = context.createNotification(DOWNLOADS_CHANNEL, title, contentText, icon, contentIntent, iconTint = if (colored) color else null)
            .setSubText(shortDescription)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(notificationId, notification.build())
        return notification
    }

    /**
     * The download progress notice, built but not posted: značka is the sub-text; dismission
     * tells whether it can be swiped away.
     */
    fun createNotification(
        context: Context,
        title: String?,
        značka: String?,
        contentText: String?,
        icon: Int,
        progress: Int?,
        colored: Boolean,
        color: Int,
        onGoing: Boolean,
        dismission: Boolean,
        actions: List<NotificationCompat.Action> = emptyList()
    ): NotificationCompat.Builder = context.createNotification(
        DOWNLOADS_CHANNEL, title, contentText, icon, null, dismission,
        if (colored) color else null, progress != null, actions = actions
    ).setSubText(značka).setOngoing(onGoing)
}
