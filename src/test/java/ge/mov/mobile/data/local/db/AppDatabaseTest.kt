/*
 * Exercises the Room DAOs on an in-memory AppDatabase, plus the language stored through Utils.
 * Queries run on the calling thread, so suspend calls finish inside runBlocking and LiveData
 * queries finish when the main looper idles, which read() relies on. Each test builds its rows,
 * then checks filtering, ordering, replacement or deletion.
 */
package ge.mov.mobile.data.local.db

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Room
import ge.mov.mobile.core.util.Utils
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.data.local.entity.ReminderMovieEntity
import ge.mov.mobile.data.remote.dto.LocaleModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Runs under a plain Application, so the app's own Application class and its start-up work stay
 * out of these tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance per test, so each test gets a fresh in-memory database and no
     * rows carry over.
     */
    private val db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java)
        .allowMainThreadQueries()
        .setQueryExecutor { it.run() }
        .build()

    @After
    fun close() = db.close()

    /**
     * Starts observing so that Room runs the query, idles the main looper to deliver the result,
     * and returns the current value, which is null if nothing was delivered.
     */
    private fun <T> LiveData<T>.read(): T? {
        observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return value
    }

    @Test
    fun continueWatchingSkipsHiddenRowsNewestFirstAndClearsPositionStates() = runBlocking {
        val dao = db.subscriptionDao()
        dao.save(listOf(
            MovieSubscriptionEntity(id = 1, titleEn = "old", savedOn = "1000000000000", state = 1),
            MovieSubscriptionEntity(id = 2, titleEn = "new", savedOn = "2000000000000"),
            MovieSubscriptionEntity(id = 3, titleEn = "hidden", savedOn = "3000000000000", state = -1)
        ))
        // A state of -1 marks a hidden row, so of the three only ids 2 and 1 come back, newest
        // savedOn first, and limit 1 keeps just the newest.
        assertEquals(listOf("new", "old"), dao.getContinueWatching(limit = 15).read()!!.map { it.titleEn })
        assertEquals(listOf("new"), dao.getContinueWatching(limit = 1).read()!!.map { it.titleEn })
        assertTrue(dao.isSaved(1))
        // Clearing resets position state 1 to 0 but leaves the hidden row's -1.
        dao.clearPositionStates()
        assertEquals(0, dao.get(1)!!.state)
        assertEquals(-1, dao.get(3)!!.state)
        dao.deleteById(2)
        assertFalse(dao.isSaved(2))
    }

    @Test
    fun savedMoviesAreFoundAndDeletedByTheMovieId() = runBlocking {
        val dao = db.movieDao()
        dao.insert(MovieEntity(id = 77, adjaraId = 770, name = "Saved", image = "poster"))
        assertTrue(dao.isMovieSaved(77))
        assertEquals(1, dao.getSavedMoviesCount())
        assertEquals("Saved", dao.getAllLiveData(limit = 15).read()!!.single().name)
        dao.delete(77)
        assertFalse(dao.isMovieSaved(77))
    }

    @Test
    fun savedMoviesArePagedInOrder() = runBlocking {
        val dao = db.movieDao()
        dao.insert((1..5).map { MovieEntity(id = it, name = "m$it") })
        // Refresh with a null key and a page size of 3 gives the first three rows, and its nextKey
        // feeds the Append, which returns the last two and no further key.
        val page = dao.getAllPaged().load(PagingSource.LoadParams.Refresh(null, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("m1", "m2", "m3"), page.data.map { it.name })
        val next = dao.getAllPaged().load(PagingSource.LoadParams.Append(page.nextKey!!, 3, false)) as PagingSource.LoadResult.Page
        assertEquals(listOf("m4", "m5"), next.data.map { it.name })
        assertEquals(null, next.nextKey)
    }

    @Test
    fun downloadsKeepTheirPosterAndAreDeletedByTheMovieId() = runBlocking {
        val dao = db.offlineMovieDao()
        val poster = Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888)
        dao.save(OfflineMovieEntity(9L, 90L, "ქართ", "Eng", poster, 1, 2, "GEO", "HD", "src", "/f", 1.0))
        // Both rows have movie id 9 but a different episode and file, so both are kept, the count
        // is 2, and deleting by the movie id removes them both.
        dao.save(OfflineMovieEntity(9L, 90L, "ქართ", "Eng", poster, 1, 3, "GEO", "HD", "src", "/g", 1.0))
        assertEquals(2, dao.getCount().first())
        assertNotNull(dao.getAbsolutelyAll().first().poster)
        dao.deleteByIds(9)
        assertEquals(0, dao.getAll().first().size)
    }

    @Test
    fun aMovieHasOneReminderThatSavingAgainReplaces() = runBlocking {
        val dao = db.reminderDao()
        dao.saveReminder(ReminderMovieEntity(5, 50, 1, 1))
        // Saving again for the same ids replaces the row rather than adding one, leaving season 2,
        // episode 4, and isReminderSet needs the second id to match too.
        dao.saveReminder(ReminderMovieEntity(5, 50, 2, 4))
        assertEquals(listOf(2 to 4), dao.getAll().first().map { it.lastSeason to it.lastEpisode })
        assertTrue(dao.isReminderSet(5, 50))
        assertFalse(dao.isReminderSet(5, 51))
        dao.deleteReminder(5)
        assertFalse(dao.isReminderSet(5, 50))
    }

    @Test
    fun recommendationsAreStoredOnceAndCleared() = runBlocking {
        val dao = db.recommendedMoviesDao()
        val movie = RecommendedMovieEntity(3, 30, null, null, "ა", "A", "A", null, null, null, 7.5, 10, 2020, false, true)
        dao.save(listOf(movie, movie.copy(id = 4)))
        // Saving the list and then id 3 again still reads back [3, 4], so a repeated id does not
        // add a row.
        dao.save(movie)
        assertEquals(listOf(3, 4), dao.retrieveAll().read()!!.map { it.id })
        dao.deleteAll()
        assertEquals(0, dao.retrieveAll().read()!!.size)
    }

    @Test
    fun theSavedLanguageIsReadBack() {
        // Nothing is saved yet, so the load falls back to Georgian.
        assertEquals(LocaleModel.GEORGIAN, Utils.loadLanguage(context))
        Utils.saveLanguage(context, LocaleModel.ENGLISH)
        assertEquals(LocaleModel.ENGLISH, Utils.loadLanguage(context))
    }
}
