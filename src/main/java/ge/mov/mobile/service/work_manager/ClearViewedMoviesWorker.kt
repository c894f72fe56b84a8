/*
 * Clears the locally stored playback positions, then deletes the signed-in user's
 * "continue_watching" Firestore documents that were saved 14 days or more ago. The local step
 * always runs first. The Firestore step is skipped when no user is signed in. Any exception from a
 * Firestore call is not caught and propagates out of doWork.
 */
package ge.mov.mobile.service.work_manager

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ge.mov.mobile.core.extension.toFullDate
import ge.mov.mobile.data.local.db.DBService
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import kotlinx.coroutines.tasks.await

@HiltWorker
class ClearViewedMoviesWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted val workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        Log.d(TAG, "=== START CLEAR SUBSCRIPTIONS ===")
        // The DAO comes from the DBService singleton rather than from injection.
        val db = DBService.getInstance(context).subscriptionDao()
        db.clearPositionStates()
        Log.d(TAG, ">>> CLEAR SUCCESS FROM LOCAL DB")

        var timestamp = System.currentTimeMillis().toFullDate()
        Log.d(TAG, "=== CLEARING FROM FIRESTORE ($timestamp) ===")
        // A signed-out run still counts as success, because local positions are already cleared.
        val fUser = Firebase.auth.currentUser ?: return Result.success()

        // One read fetches the whole collection. Expired documents are then deleted one at a time,
        // each awaited before the next.
        Firebase.firestore.collection("users").document(fUser.uid)
            .collection("continue_watching")
            .get()
            .await()
            .toObjects(MovieSubscriptionEntity::class.java)
            .forEach { sub ->
                val currentTime = System.currentTimeMillis()
                // savedOn is parsed as epoch milliseconds. When it is missing or not numeric it
                // becomes 0, so the age is the current time, far above 1,209,600,000 ms (14 days),
                // and the document is deleted.
                val savedTime = sub.savedOn?.toLongOrNull() ?: 0

                // Remove subscriptions saved at least 14 days ago
                if (currentTime - savedTime >= 1_000L * 60 * 60 * 24 * 14) {
                    Firebase.firestore
                        .collection("users").document(fUser.uid)
                        .collection("continue_watching").document(sub.id.toString()).delete()
                        .await()
                }
            }

        // The timestamp is recomputed so the final log shows when the Firestore pass ended.
        timestamp = System.currentTimeMillis().toFullDate()
        Log.d(TAG, ">>> CLEAR SUCCESS FROM FIRESTORE")
        Log.d(TAG, "=== ALL DONE! ($timestamp) ===")
        return Result.success()
    }

    companion object {
        private const val TAG = "ClearViewedMoviesWorker"
    }
}
