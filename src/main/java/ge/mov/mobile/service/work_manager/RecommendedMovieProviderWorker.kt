/*
 * A daily background job that clears the stored recommendations, then fetches top-rated movies and
 * series for the user's preferred genres and keeps a random dozen of each in the local table. It
 * ends by posting a notification that opens the recommendations screen. doWork runs the steps in
 * order: clear, movies, series, notify. Each fetch passes its response list through shuffle to
 * save, which writes to the DAO on the IO dispatcher. The injected api and db fields must be set
 * before doWork runs.
 */
package ge.mov.mobile.service.work_manager

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ge.mov.mobile.core.util.NotificationUtils
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.local.dao.RecommendedMoviesDao
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.service.APIService
import ge.mov.mobile.ui.new_design.activity.recommended.RecommendedMoviesActivity
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RecommendedMovieProviderWorker @AssistedInject constructor(
    @Assisted private val context: Context,
    @Assisted val workerParameters: WorkerParameters
) : CoroutineWorker(context, workerParameters) {

    @Inject
    lateinit var api: APIService

    @Inject
    lateinit var db: RecommendedMoviesDao

    companion object {
        /**
         * Enqueues under a fixed unique name with REPLACE, so calling start again swaps the
         * existing 24-hour schedule for a new one instead of adding a second.
         */
        fun start(context: Context) {
            val workRequest =
                PeriodicWorkRequest.Builder(
                    RecommendedMovieProviderWorker::class.java,
                    24,
                    TimeUnit.HOURS
                ).build()

            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(
                    "RecommendedMovieProviderWorker",
                    ExistingPeriodicWorkPolicy.REPLACE,
                    workRequest
                )
        }
    }

    private val preferencesManager by lazy { PreferencesManager(context) }

    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            // Clearing before both fetches means the table holds only this run's picks, up to 12
            // movies plus 12 series, since each save adds to it.
            db.deleteAll()
        }

        fetchMovies()
        fetchSeries()

        val intent = Intent(context, RecommendedMoviesActivity::class.java)
            .putExtra("genres", preferencesManager.UserSettings().preferredGenres)
        // FLAG_CANCEL_CURRENT discards any earlier pending intent with the same request code, so a
        // tap delivers this run's genres extra.
        val pendingIntent =
            PendingIntent.getActivity(
                context,
                92,
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_CANCEL_CURRENT
            )

        NotificationUtils.push(
            context = context,
            channel = "Daily Recommendations",
            id = Random.nextInt(),
            title = "შენთვის საინტერესო",
            body = "ნახე, რას გთავაზობთ დღეს! ^_^",
            clickIntent = pendingIntent
        )

        return Result.success()
    }

    private suspend fun fetchMovies() {
        withContext(Dispatchers.IO) {
            // nextInt(20) yields 0 to 19 and nextInt(80, 250) yields 80 to 249 because the upper
            // bound is exclusive, so each run queries a different window.
            val yearFrom = Random.nextInt(20)
            val yearTo = Random.nextInt(80, 250)

            val preferredGenres =
                preferencesManager.UserSettings().preferredGenres

            val response = api.getMoviesWithGenre(
                orderForWeb = "-imdb_rating",
                yearFrom = yearFrom,
                yearTo = yearTo,
                preferredGenres = preferredGenres
            )

            // With a null body nothing is saved for movies, but doWork still goes on to fetch
            // series, notify and report success.
            val body = response.body() ?: return@withContext
            shuffle(body.data)
        }
    }

    private suspend fun fetchSeries() {
        withContext(Dispatchers.IO) {
            val yearFrom = Random.nextInt(20)
            // The series window is narrower, 100 to 199, than the movie window.
            val yearTo = Random.nextInt(100, 200)

            val preferredGenres =
                preferencesManager.UserSettings().preferredGenres

            val response = api.getMoviesWithGenre(
                orderForWeb = "-imdb_rating",
                yearFrom = yearFrom,
                yearTo = yearTo,
                preferredGenres = preferredGenres,
                type = "series"
            )

            val body = response.body() ?: return@withContext
            shuffle(body.data)
        }
    }

    // Keeps 12 random picks, highest IMDb score first
    private suspend fun shuffle(data: List<Data>) {
        // For example, 40 results are shuffled and cut to 12, then ordered by score. Items with a
        // null score compare below any number, so they end up last.
        save(
            data
                .shuffled()
                .take(12)
                .sortedByDescending { it.rating?.imdb?.score }
        )
    }

    private suspend fun save(data: List<Data>) {
        // The mapping runs on the caller's dispatcher, and only the DAO write moves to IO.
        val entities = data.map { RecommendedMovieEntity.fromDto(it) }
        withContext(Dispatchers.IO) {
            db.save(entities)
        }
    }
}
