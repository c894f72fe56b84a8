/*
 * Saves a film or episode video for offline use, either to app storage or to the public Downloads
 * folder, or hands it to the system download service. downloadMovie first reads the expected size
 * and fetches the poster bitmap. It then builds a file name and copies the video in one async job
 * while a second job polls the growing file to report progress. Both jobs share the percentage
 * variable, which stops the polling. On success it returns an entity that describes the saved
 * file.
 */
package ge.mov.mobile.core.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.util.Log
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.domain.model.DownloadLocation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.apache.commons.io.FileUtils
import java.io.File
import java.net.URL

object DownloadManager {

    suspend fun downloadMovie(
        context: Context,
        url: String?,
        season: Int,
        episode: Int,
        episodeTitle: String,
        quality: String,
        language: String,
        movie: MovieModel,
        fileLocation: DownloadLocation,
        onProgressChanged: suspend (Int) -> Unit = { },
    ): OfflineMovieEntity = withContext(Dispatchers.IO) {

        // A null or empty url fails before any connection is opened.
        if (url.isNullOrEmpty())
            throw NullPointerException("Url is null.")

        val httpUrlConnection = withContext(Dispatchers.IO) {
            URL(url).openConnection()
        }
        // Size in KB from the Content-Length header, read as a Long so films over 2 GB keep theirs;
        // a missing length gives -1, which integer division turns into 0.
        val totalFileSize = (httpUrlConnection.contentLengthLong / 1024).toDouble()
        val posterUrl = movie.posters.data?._240 ?: ""
        val bitmap: Bitmap?

        // A missing poster address, or an answer that is no image, leaves the row without a poster.
        val inputStream = withContext(Dispatchers.IO) {
            runCatching { URL(posterUrl).openStream() }.getOrNull()
        }
        bitmap = inputStream?.let { BitmapFactory.decodeStream(it) }

        val extension = "." + "mp4"
        // Every slash becomes a hyphen so the name stays a single path segment, e.g.
        // "Foo-ENG-HIGH.mp4", or for series "Show/S1-E2: Pilot.mp4" becomes "Show-S1-E2:
        // Pilot.mp4".
        var fileName = "${movie.secondaryName}-$language-$quality$extension".replace("/", "-")
        if (movie.isSeries) {
            fileName =
                "${movie.originalName}/S$season-E$episode: $episodeTitle$extension".replace(
                    "/", "-"
                )
        }
        val file = if (fileLocation == DownloadLocation.LOCAL) {
            // The leading slash still resolves under filesDir, giving filesDir/Downloads/name.
            File(context.filesDir, "/Downloads/$fileName")
        } else {
            // Names in the public folder also swap spaces for hyphens, unlike app-storage names.
            val fName = fileName.replace(" ", "-").replace("/", "-")

            val path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS
            )
            File(path, "/${fName}")
        }

        if (!file.exists()) {
            // Creates the Downloads folder on first use so the copy has somewhere to write.
            file.parentFile?.mkdirs()
        }
        // Written by both async jobs, and the polling loop reads it to know when to stop.
        var percentage = 0
        try {
            val downloadJob = async {
                try {
                    FileUtils.copyURLToFile(URL(url), file)
                } catch (e: Exception) {
                    // Reporting 100 on failure also ends the polling loop, which otherwise waits
                    // for the file to reach full size; the rethrow cancels it at its next delay.
                    Log.e("DownloadManager_", "${e.message}")
                    onProgressChanged(100)
                    percentage = 100
                    throw e
                }
            }

            // Polls the size of the partially written file to report progress
            val progressJob = async {
                // Runs until the computed share reaches 100, either from the file size or from the
                // failure handler.
                while (percentage < 100) {
                    val totalSizeInMb = (totalFileSize / 1024)
                    val currentSizeInMb = file.length() / 1024 / 1024.0
                    // Worked example: a 2,097,152-byte Content-Length gives 2048 KB, so the total
                    // is 2.0 MB. A file at 1,048,576 bytes is 1.0 MB, which gives 50%.
                    percentage = ((currentSizeInMb / totalSizeInMb) * 100).toInt()
                    Log.e(
                        "DownloadManager_",
                        "C: $currentSizeInMb MB  |  T: $totalSizeInMb MB  |  P: $percentage%"
                    )

                    onProgressChanged(percentage)
                    // Progress updates arrive about every 1.5 seconds, so the last report can lag
                    // the finished copy.
                    delay(1500)
                }
            }

            // Waits for both jobs; an error from either is recorded below and fails the download,
            // so no entity points at a missing or partial file.
            awaitAll(downloadJob, progressJob)
        } catch (e: Exception) {
            Firebase.crashlytics.recordException(e)
            e.printStackTrace()
            Log.e("DownloadManager_", "${e.message}")
            throw e
        }

        // The stored size is the KB figure from Content-Length, and the url kept is the one
        // downloaded.
        return@withContext OfflineMovieEntity(
            movie.id.toLong(),
            movie.adjaraId.toLong(),
            movie.primaryName,
            movie.originalName,
            bitmap,
            season,
            episode,
            language,
            quality,
            url,
            file.absolutePath,
            totalFileSize
        )
    }

    /**
     * Enqueues the download with the Android system download service and returns right away,
     * without waiting or tracking progress.
     */
    fun downloadInPublicDirectory(
        context: Context,
        url: String?,
        season: Int,
        episode: Int,
        episodeTitle: String,
        quality: String,
        language: String,
        movie: MovieModel,
    ): Boolean {

        // With a null url nothing is enqueued, yet the result is still true.
        if (url != null) {

            val extension = "." + "mp4"
            var fileName = "${movie.secondaryName}-$language-$quality$extension".replace("/", "-")
            if (movie.isSeries) {
                fileName =
                    "${movie.originalName}/S$season-E$episode: $episodeTitle$extension".replace(
                        "/", "-"
                    )
            }

            // The cast relies on Android returning its download service for DOWNLOAD_SERVICE.
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager

            val uri = Uri.parse(url)

            val request = android.app.DownloadManager.Request(uri)

            request.setTitle("Downloading...")
            request.setDescription("ჩამოტვირთვა დაწყებულია: ${movie.primaryName} / ${movie.originalName}")

            // VISIBILITY_VISIBLE shows the notification only while the download runs.
            request.setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)

            // Uses the same naming rules as downloadMovie's app-storage path, keeping spaces, and
            // writes straight into the public Downloads folder.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            manager.enqueue(request)
        }

        // True in every case, so callers cannot tell whether a request was queued.
        return true

    }
}
