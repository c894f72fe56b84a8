/*
 * Queues and runs a background job that downloads one movie or episode. A caller's arguments
 * travel to the worker through WorkManager input data, with the movie serialized to JSON by Gson.
 * doWork reads them back and takes one of two paths: it hands public-directory downloads to
 * DownloadManager and finishes at once, or it runs as a foreground job with a progress
 * notification and cancel action, stores the downloaded model through the injected DAO, and swaps
 * the progress notice for a completion notice. All notifications for one run share a single random
 * id.
 */
package ge.mov.mobile.service.work_manager

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.ForegroundInfo
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.google.gson.Gson

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import ge.mov.mobile.R
import ge.mov.mobile.core.extension.color
import ge.mov.mobile.core.util.DownloadManager
import ge.mov.mobile.core.util.NotificationUtils
import ge.mov.mobile.data.local.dao.OfflineMovieDao
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.domain.model.DownloadLocation
import ge.mov.mobile.ui.new_design.activity.DownloadsActivity

import java.util.UUID

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Built by assisted injection, so WorkManager supplies the context and parameters while the DAO
 * field is filled separately.
 */
class DownloadMovieWorker @AssistedInject constructor(@Assisted private val context: Context, @Assisted val workerParameters: WorkerParameters) : CoroutineWorker(context, workerParameters) {
    /**
     * Must be assigned before doWork reaches the save step.
     */
    @Inject
    lateinit var db: OfflineMovieDao

    private val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    companion object {
        /**
         * Null season or episode is stored as 0, and the location defaults to LOCAL.
         */
        fun start(context: Context, url: String?, season: Int?, episode: Int?, episodeTitle: String?, quality: String?, language: String?, movie: MovieModel?, fileLocation: DownloadLocation = DownloadLocation.LOCAL) {
            // The random id serves as both the unique work name and a tag, so each call enqueues
            // its own request and a caller can find exactly that one by tag.
            val uuid = UUID.randomUUID().toString()

            // WorkManager holds the job until the device has a connection and storage is not low.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresStorageNotLow(true)
                .build()

            // These keys must match the ones read in doWork; the location is stored by enum name
            // so valueOf can restore it.
            val data = Data.Builder()
                .putString("url", url)
                .putInt("season", season ?: 0)
                .putInt("episode", episode ?: 0)
                .putString("episodeTitle", episodeTitle)
                .putString("quality", quality)
                .putString("language", language)
                .putString("movie", Gson().toJson(movie))
                .putString("file_location", fileLocation.name)
                .build()

            val workRequest = OneTimeWorkRequest.Builder(DownloadMovieWorker::class.java)
                .setInputData(data)
                .addTag("DOWNLOAD")
                .addTag(uuid)
                .setConstraints(constraints)
                .build()

            WorkManager.getInstance(context).enqueueUniqueWork(uuid, ExistingWorkPolicy.KEEP, workRequest)
        }
    }

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.Main) {
            // The same id serves the foreground notification, every progress update, the cancel
            // intent's request code and the final notice, so parallel downloads keep separate
            // notifications and pending intents.
            val notificationId = Random.nextInt()
            val url = workerParameters.inputData.getString("url")
            val season = workerParameters.inputData.getInt("season", 0)
            val episode = workerParameters.inputData.getInt("episode", 0)
            val episodeTitle = workerParameters.inputData.getString("episodeTitle")
            val quality = workerParameters.inputData.getString("quality")
            val language = workerParameters.inputData.getString("language")
            val movie = Gson().fromJson(workerParameters.inputData.getString("movie"), MovieModel::class.java)
            // A missing key falls back to LOCAL, while a name that matches no constant makes
            // valueOf throw.
            val fileLocation = DownloadLocation.valueOf(
                workerParameters.inputData.getString("file_location")
                    ?: DownloadLocation.LOCAL.name
            )

            // This path posts no notification and saves nothing to the DAO.
            if(fileLocation == DownloadLocation.DOWNLOADS){
                DownloadManager.downloadInPublicDirectory(context, url, season, episode, episodeTitle.orEmpty(), quality.orEmpty(), language.orEmpty(), movie)
                return@withContext Result.success()
            }

            // The worker id goes in as both id and name. The tag joins the values, so movie 42,
            // season 1, episode 3, language "GEO" and quality "HD" give
            // "DownloadWorker-42-1-3-GEOHD".
            val intent = Intent(context, DownloadsActivity::class.java).apply {
                putExtra("reason", "CANCEL_DOWNLOAD")
                putExtra("notification_id", notificationId)
                putExtra("worker_id", id.toString())
                putExtra("worker_name", id.toString())
                putExtra("worker_tag", "DownloadWorker-${movie?.id}-$season-$episode-$language$quality")
            }

            // Newer versions also pass FLAG_IMMUTABLE, and from Android 12 a PendingIntent must
            // declare its mutability.
            val flag = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE

            val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flag)
            val cancelAction = NotificationCompat.Action(null, "გაუქმება", pendingIntent)

            // The notification starts ongoing, not dismissable and with no progress bar, and its
            // only action is cancel.
            val notification = NotificationUtils.createNotification(
                context = context,
                title = "Download",
                značka = "${movie.primaryName} / ${movie.secondaryName}",
                contentText = "S${season} E${episode} ($language, $quality)",
                icon = R.drawable.ic_vuesax_outline_receive_square,
                progress = null,
                colored = false,
                color = context.color(R.color.red),
                onGoing = true,
                dismission = false,
                actions = listOf(cancelAction)
            )

            // Running in the foreground shows the notification and lets a long download keep
            // going.
            setForegroundAsync(
                ForegroundInfo(
                    notificationId,
                    notification.build()
                )
            )

            val movieModel = DownloadManager.downloadMovie(
                context = context,
                url = url,
                season = season,
                episode = episode,
                episodeTitle = episodeTitle.orEmpty(),
                quality = quality.orEmpty(),
                language = language.orEmpty(),
                movie = movie,
                fileLocation = fileLocation,
                onProgressChanged = {
                    notification.setProgress(100, it, false)
                    notification.setSubText("$it%")
                    notificationManager.notify(notificationId, notification.build())
                }
            )

            // If saving fails, the result is retry, and WorkManager later runs doWork again from
            // the start, which repeats the download.
            try {
                db.save(movieModel)
            } catch (e: Exception) {
                return@withContext Result.retry()
            }

            // Removes the progress notice, then posts the completion notice under the same id.
            try {
                notificationManager.cancel(notificationId)
                pushDownloadDoneNotification(notificationId, movie)
            } catch (e: Exception) {
                return@withContext Result.retry()
            }

            Result.success()
        }
    }

    /**
     * The completion notice opens DownloadsActivity through a pending intent with request code 0,
     * shared by every completion notice, and the method returns whatever NotificationUtils.push
     * returns.
     */
    private suspend fun pushDownloadDoneNotification(notificationId: Int, movie: MovieModel?): NotificationCompat.Builder {
        return withContext(Dispatchers.Main) {
            val intent = Intent(context, DownloadsActivity::class.java)
            val flag = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT
            else PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            val pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)

            NotificationUtils.push(
                context = context,
                title = "Download Complete",
                notificationId = notificationId,
                contentText = "ჩამოტვირთვა დასრულებულია",
                shortDescription = "${movie?.primaryName} / " + movie?.secondaryName,
                icon = R.drawable.ic_vuesax_bold_tick_square,
                contentIntent = pendingIntent,
                colored = true,
                color = context.color(R.color.mov_green)
            )
        }
    }
}
