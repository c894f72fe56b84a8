/*
 * Tests the browse view models against the stub catalogue and controls time through the main
 * looper's shadow. After filter fields change, the looper is idled so that the rebuilt paged list
 * is in place before loadAll drains it. The search test pins down the debounce window by advancing
 * the clock step by step. The recommendation test seeds an outdated row and checks that refresh
 * replaces the list with movies of the preferred genre.
 */
package ge.mov.mobile.presentation

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.domain.repository.AppGraph
import ge.mov.mobile.domain.repository.loadAll
import ge.mov.mobile.presentation.viewmodel.MoviesViewModel
import ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel
import ge.mov.mobile.presentation.viewmodel.SearchViewModel
import ge.mov.mobile.presentation.viewmodel.ViewModelAll
import ge.mov.mobile.ui.waitUntil
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowseViewModelsTest {
    private val graph = AppGraph()
    private val looper = shadowOf(Looper.getMainLooper())

    @Test
    fun catalogueFiltersAndSorts() {
        val phone = MoviesViewModel(graph.catalogue)
        phone.type = "series"
        phone.genre = 2
        phone.sortBy = "-imdb_rating"
        looper.idle()
        // Series of genre 2, sorted by rating, are 7 and then 9.
        assertEquals(listOf(7, 9), phone.list.loadAll().map { it.id })
        phone.years = intArrayOf(2015, 2019)
        looper.idle()
        // Narrowing the years to 2015–2019 leaves only series 9.
        assertEquals(listOf(9), phone.list.loadAll().map { it.id })

        val tv = ViewModelAll(graph.catalogue)
        // load picks the type before the filters are set.
        tv.load("movie")
        tv.genre = 2
        tv.sortBy = "-year"
        looper.idle()
        assertEquals(listOf(2, 5), tv.result.loadAll().map { it.id })
    }

    @Test
    fun searchWaitsForTheLastKeystrokeThenPages() {
        val search = SearchViewModel(graph.main)
        // An observer keeps result active, so its value is updated.
        search.result.observeForever {}
        search.search("tbil")
        looper.idleFor(Duration.ofMillis(600))
        search.search("tbilisi")
        looper.idleFor(Duration.ofMillis(600))
        // 1200 ms after "tbil" and 600 ms after "tbilisi", no result has appeared yet, so a query
        // does not fire 600 ms after its keystroke.
        assertNull(search.result.value)
        looper.idleFor(Duration.ofMillis(500))
        // 1100 ms after the last keystroke, the results for "tbilisi" alone are there.
        assertEquals(setOf(5, 8), search.result.loadAll().map { it.id }.toSet())
    }

    @Test
    fun recommendedRefreshReplacesTheListWithThePreferredGenres() {
        val dao = graph.db.recommendedMoviesDao()
        // Movie 6 is taken from the popular list and saved as an outdated recommendation.
        val stale = runBlocking { graph.catalogue.getPopular("movie", 10) }.single { it.id == 6 }
        runBlocking { dao.save(RecommendedMovieEntity.fromDto(stale)) }
        // The saved state passes "2" as the preferred genres.
        val recommended = RecommendedMoviesViewModel(graph.api, dao, SavedStateHandle(mapOf("genres" to "2")))
        recommended.movies.observeForever {}

        val refresh = recommended.refresh()
        // Waits until the refresh job has completed and movie 6 has left the list.
        waitUntil("refreshed recommendations") { refresh.isCompleted && recommended.movies.value?.none { it.id == 6 } == true }
        val ids = recommended.movies.value!!.map { it.id }
        // Drama (genre 2): movies 2, 3 and 5 and series 7 and 9; the random era always reaches 1985's movie 5.
        assertTrue("$ids", 5 in ids && ids.all { it in setOf(2, 3, 5, 7, 9) })
        recommended.findTop()
        // findTop must pick the movie with the most voters.
        assertEquals(recommended.movies.value!!.maxByOrNull { it.voters!! }!!.id, recommended.topMovie?.id)
    }
}
