/*
 * Runs WorkManager workers directly, each built by the application's configured worker factory,
 * against StubServers and the app's Room database, then checks notifications, table rows,
 * Firestore documents and files. The run helper builds WorkerParameters by hand and calls doWork
 * on a pool thread while it keeps idling the main looper, so work the worker posts to the main
 * thread can complete. Tables are cleared before each test, so rows from one test never reach
 * another. The messaging-service test feeds RemoteMessages straight to the service and follows
 * each notification's content intent.
 */
package ge.mov.mobile.service

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import androidx.work.workDataOf
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import ge.mov.mobile.Viux
import ge.mov.mobile.core.util.PreferencesManager
import ge.mov.mobile.data.local.db.DBService
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.local.entity.ReminderMovieEntity
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.data.remote.dto.movie.Poster
import ge.mov.mobile.data.remote.dto.movie.Posters
import ge.mov.mobile.service.firebase.MoVFirebaseMessagingService
import ge.mov.mobile.service.work_manager.ClearDownloadsWorker
import ge.mov.mobile.service.work_manager.ClearViewedMoviesWorker
import ge.mov.mobile.service.work_manager.DownloadMovieWorker
import ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker
import ge.mov.mobile.service.work_manager.ReminderWork
import ge.mov.mobile.ui.io
import ge.mov.mobile.ui.new_design.activity.discussion.PostDetailsNewActivity
import java.io.File
import java.net.URL
import java.util.UUID
import java.util.concurrent.CompletableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stubs.server.StubServers

/** The workers as the app's own worker factory builds them, over the stand-in servers and the app's Room. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    companion object {
        @BeforeClass @JvmStatic
        fun servers() = StubServers.start()
    }

    private val app = RuntimeEnvironment.getApplication() as Viux
    private val db = DBService.getInstance(app)
    /**
     * The getter re-reads the shadow's list on every access, so it includes notifications posted
     * since.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    @Before
    fun emptyTables() = io { db.clearAllTables() }

    /** Runs the worker off the main thread, letting the main looper run what it posts meanwhile. */
    private fun run(worker: Class<out CoroutineWorker>, input: Data = Data.EMPTY): ListenableWorker.Result {
        val factory = app.workManagerConfiguration.workerFactory
        // One single-thread executor serves as both the background executor and the task executor.
        val executor = Executors.newSingleThreadExecutor()
        // Progress and foreground updates get an already completed future, so a worker waiting on
        // them goes on at once.
        val done = { SettableFuture.create<Void>().apply { set(null) } }
        // Run attempt count 1 and generation 0; the last two lambdas are the progress and
        // foreground updaters.
        val params = WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 1, 0, executor,
            WorkManagerTaskExecutor(executor), factory, { _, _, _ -> done() }, { _, _, _ -> done() }
        )
        val built = factory.createWorker(app, worker.name, params) as CoroutineWorker
        // doWork runs on a pool thread through supplyAsync, not on the test's main thread.
        val result = CompletableFuture.supplyAsync { runBlocking { built.doWork() } }
        // Idles the main looper every 10 ms until the work ends; get() then returns its result or
        // throws ExecutionException wrapping what doWork threw.
        while (!result.isDone) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result.get()
    }

    @Test
    fun reminderNotifiesOfANewEpisodeOnly() {
        io {
            db.reminderDao().saveReminder(ReminderMovieEntity(7, 900007, 1, 1))
            db.reminderDao().saveReminder(ReminderMovieEntity(8, 900008, 1, 3))
        }
        // Of the two reminders, only title 7 is expected to notify.
        assertEquals(ListenableWorker.Result.success(), run(ReminderWork::class.java))
        assertEquals(listOf("საზღვარი / The Border"), notifications.map { it.extras.getString(Notification.EXTRA_TITLE) })
        // After the run, title 7's stored last season and episode are 2 and 3.
        assertEquals(2 to 3, io { db.reminderDao().getAll().first() }.single { it.id == 7 }.let { it.lastSeason to it.lastEpisode })

        // With lastReminderWorkTime reset to 0, a second run adds no notification, because title
        // 7's stored episode was already advanced.
        PreferencesManager(app).AppSettings().lastReminderWorkTime = 0
        run(ReminderWork::class.java)
        assertEquals(1, notifications.size)
    }

    @Test
    fun recommendationsFillTheTable() {
        assertEquals(ListenableWorker.Result.success(), run(RecommendedMovieProviderWorker::class.java))
        // Reads the ids with a raw query on the recommended table, and use closes the cursor.
        val ids = io { db.query("SELECT id FROM recommended", null).use { c -> List(c.count) { c.moveToNext(); c.getInt(0) } } }
        // Between 1 and 24 rows, each one a catalogue id from 1 to 9.
        assertTrue(ids.isNotEmpty() && ids.size <= 24 && (1..9).toList().containsAll(ids))
        // The run also posts exactly one notification.
        assertEquals(1, notifications.size)
    }

    @Test
    fun clearViewedResetsPositionsAndPrunesOldEntries() {
        val subscriptions = io {
            // A new Firebase account gives the worker a continue_watching collection to prune.
            val uid = Firebase.auth.createUserWithEmailAndPassword("viewer.${System.nanoTime()}@localhost", "secret1").await().user!!.uid
            // A local row with state 1, which the worker is expected to reset to 0.
            db.subscriptionDao().save(MovieSubscriptionEntity(id = 3, state = 1))
            Firebase.firestore.collection("users").document(uid).collection("continue_watching").apply {
                // A savedOn of 0 is far older than 14 days, so this entry is pruned.
                document("1").set(MovieSubscriptionEntity(id = 1, savedOn = "0")).await()
                // A day old, so it stays: entries go once they are 14 days old.
                document("2").set(MovieSubscriptionEntity(id = 2, savedOn = (System.currentTimeMillis() - 86_400_000).toString())).await()
            }
        }
        assertEquals(ListenableWorker.Result.success(), run(ClearViewedMoviesWorker::class.java))
        assertEquals(0, io { db.subscriptionDao().get(3) }!!.state)
        assertEquals(listOf("2"), io { subscriptions.get().await().documents.map { it.id } })
        // Its log dates the run, e.g. "=== ALL DONE! (18.12.2026 10:15:00.000) ===".
        assertTrue(ShadowLog.getLogsForTag("ClearViewedMoviesWorker").last().msg.matches(Regex("=== ALL DONE! \\(\\d\\d\\.\\d\\d\\.\\d{4} [\\d:.]+\\) ===")))
    }

    /**
     * A file served by the movie stub server, also fetched directly below to get the expected
     * bytes.
     */
    private val url = "${StubServers.movies.url}media/sample.mp4"

    /** The work input of a local download of [movie]'s file at [src]. */
    private fun download(movie: MovieModel, src: String = url) = workDataOf(
        "url" to src, "language" to "GEO", "quality" to "HIGH",
        "movie" to Gson().toJson(movie), "file_location" to "LOCAL"
    )

    @Test
    fun downloadWritesTheFileAndRowAndCleanUpDeletesOrphans() {
        val movie = MovieModel(id = 1, adjaraId = 900001, secondaryName = "City Shadows", posters = Posters(Poster("${StubServers.movies.url}media/poster.png")))
        assertEquals(ListenableWorker.Result.success(), run(DownloadMovieWorker::class.java, download(movie)))
        // single fails unless the download saved exactly one row.
        val saved = io { db.offlineMovieDao().getAbsolutelyAll() }.single()
        val file = File(saved.filePath!!)
        // The saved file must match, byte for byte, a fresh fetch of the same URL.
        assertTrue(file.readBytes().contentEquals(URL(url).readBytes()))
        assertEquals(1L, saved.id)

        // A file in Downloads with no row behind it; with is_clean_unnecessary set, the worker
        // deletes it and keeps the downloaded file.
        val orphan = File(app.filesDir, "Downloads/orphan.mp4").apply { writeText("left over") }
        run(ClearDownloadsWorker::class.java, workDataOf("is_clean_unnecessary" to true))
        assertFalse(orphan.exists())
        assertTrue(file.exists())
    }

    @Test
    fun aDownloadIsSavedWithoutAPosterButNotWhenItsCopyFails() {
        // A film with no poster data is saved without a poster.
        assertEquals(ListenableWorker.Result.success(), run(DownloadMovieWorker::class.java, download(MovieModel(id = 2, adjaraId = 900002))))
        // A movie built without posters is saved with a null poster.
        assertEquals(listOf(2L to null), io { db.offlineMovieDao().getAbsolutelyAll() }.map { it.id to it.poster })

        // A file the server does not have fails the work and saves no row.
        assertThrows(ExecutionException::class.java) { run(DownloadMovieWorker::class.java, download(MovieModel(id = 4, adjaraId = 900004), "${url}.missing")) }
        assertEquals(listOf(2L), io { db.offlineMovieDao().getAbsolutelyAll() }.map { it.id })
    }

    @Test
    fun eachPostMessageShowsANotificationThatOpensItsPost() {
        val service = Robolectric.setupService(MoVFirebaseMessagingService::class.java)
        // A message of type APP_UPDATE produces no notification among those checked below.
        service.onMessageReceived(RemoteMessage(mapOf("type" to "APP_UPDATE", "app_version" to "7.4.0")))
        service.onMessageReceived(
            RemoteMessage(mapOf("type" to "NEW_COMMENT", "title" to "New comment", "message" to "Yes!", "postId" to "p1"))
        )
        service.onMessageReceived(RemoteMessage(mapOf("type" to "NEW_POST", "title" to "New post", "message" to "Look", "postId" to "p2")))
        // Notifications are keyed by body text, so if two had the same text the later one would
        // replace the earlier in the map.
        val shown = notifications.associateBy { it.extras.getString(Notification.EXTRA_TEXT) }
        assertEquals(setOf("Yes!", "Look"), shown.keys)
        for ((text, post) in listOf("Yes!" to "p1", "Look" to "p2")) {
            // The shadow of the PendingIntent gives the intent a tap would start, which must open
            // PostDetailsNewActivity with that post's id.
            val opens = shadowOf(shown.getValue(text).contentIntent).savedIntent
            assertEquals(PostDetailsNewActivity::class.java.name, opens.component!!.className)
            assertEquals(post, opens.getStringExtra("post_id"))
        }
    }
}
