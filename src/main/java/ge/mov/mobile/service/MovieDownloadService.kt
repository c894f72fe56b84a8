/*
 * Runs as a started service that cancels a download's work request and its notification. It then
 * stops itself for that start id and asks not to be restarted.
 */
package ge.mov.mobile.service

import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.work.WorkManager
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.internal.managers.ServiceComponentManager
import java.util.UUID

/**
 * Cancels a download from its notification: reason CANCEL_DOWNLOAD, worker_id (the download's
 * work request id) and notification_id.
 */
@AndroidEntryPoint
class MovieDownloadService : Service() {

    override fun onCreate() {
        (ServiceComponentManager(this).generatedComponent() as MovieDownloadService_GeneratedInjector)
            .injectMovieDownloadService(this)
        super.onCreate()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any other reason, or a null intent, goes straight to stopSelf.
        if (intent?.getStringExtra("reason") == "CANCEL_DOWNLOAD") {
            // Without a worker_id the work is not cancelled but the notification still is. Without
            // a notification_id, the id -1 is used.
            intent.getStringExtra("worker_id")?.let { WorkManager.getInstance(this).cancelWorkById(UUID.fromString(it)) }
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(intent.getIntExtra("notification_id", -1))
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
