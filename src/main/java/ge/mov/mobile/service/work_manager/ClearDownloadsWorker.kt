/*
 * Deletes downloaded files in one of two modes, chosen by the "is_clean_unnecessary" input flag.
 * Cleanup mode scans the "Downloads" folder in the app's files directory and removes each entry
 * whose name appears in no stored record's filePath. The default mode deletes every file recorded
 * in OfflineMovieDao along with its row. start enqueues a one-off run in either mode.
 * startPeriodic schedules cleanup mode every 48 hours.
 */
package ge.mov.mobile.service.work_manager

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ge.mov.mobile.data.local.dao.OfflineMovieDao
import java.io.File
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@HiltWorker
class ClearDownloadsWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted val workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    /**
     * Both modes use this DAO. Reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var db: OfflineMovieDao

    override suspend fun doWork(): Result {
        val cleanFiles = workerParameters.inputData.getBoolean("is_clean_unnecessary", false)

        if (cleanFiles) {
            try {
                // listFiles returns null when the folder is missing or cannot be read, and the run
                // then still succeeds.
                val dirs = File(context.filesDir, "Downloads").listFiles()
                dirs?.forEach {
                    Log.d("ClearDownloadsWorker", "Checking ${it.name}")
                    var isNeedToKeep = false
                    // The full table is re-read for every folder entry. The match is a substring
                    // test, so an entry named "12" is kept by a path such as ".../123.mp4".
                    // `return@forEach` only ends the current lambda call, so the remaining records
                    // are still scanned.
                    db.getAbsolutelyAll().forEach { dbFile ->
                        if (dbFile.filePath?.contains(it.name) == true) {
                            isNeedToKeep = true
                            return@forEach
                        }
                    }
                    if (!isNeedToKeep) {
                        Log.d("ClearDownloadsWorker", "Deleting ${it.name}")
                        // `deleteRecursively` removes a directory together with its contents.
                        it.deleteRecursively()
                    }
                }
            } catch (e: Exception) {
                // One exception ends the whole scan, and later entries go unchecked. The run still
                // reports success.
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }

            // Returning here means cleanup mode never removes database rows.
            return Result.success()
        }

        // Each record is handled on its own. A null filePath throws at `!!`, so that row is kept.
        // A failed file delete, which returns false, still removes the row.
        val entities = db.getAbsolutelyAll()
        entities.forEach {
            try {
                val file = File(it.filePath!!)
                if (file.exists()) file.delete()
                db.delete(it)
            } catch (e: Exception) {
                Firebase.crashlytics.recordException(e)
                e.printStackTrace()
            }
        }

        return Result.success()
    }

    companion object {
        /**
         * The default of false selects the full wipe of every recorded download.
         */
        fun start(context: Context, isRemoveUnnecessaryItems: Boolean = false) {
            // Both settings relax constraints, so the work runs regardless of network or storage
            // state.
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresStorageNotLow(false)
                .build()

            val data = Data.Builder().putBoolean("is_clean_unnecessary", isRemoveUnnecessaryItems)
                .build()

            val workRequest =
                OneTimeWorkRequestBuilder<ClearDownloadsWorker>()
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

            // Plain enqueue is not unique, so repeated calls queue separate runs.
            WorkManager.getInstance(context)
                .enqueue(workRequest)
        }

        fun startPeriodic(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .setRequiresStorageNotLow(false)
                .build()

            val data = Data.Builder().putBoolean("is_clean_unnecessary", true).build()

            val workRequest =
                PeriodicWorkRequestBuilder<ClearDownloadsWorker>(48, TimeUnit.HOURS, 48, TimeUnit.HOURS)
                    .setConstraints(constraints)
                    .setInputData(data)
                    .build()

            // Under KEEP, an existing "MakeItClean" schedule stays. A changed period or input
            // takes effect only after that work is cancelled.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("MakeItClean", ExistingPeriodicWorkPolicy.KEEP, workRequest)
        }
    }
}
