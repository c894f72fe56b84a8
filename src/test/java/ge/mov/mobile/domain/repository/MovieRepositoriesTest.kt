/*
 * Checks the movie repositories against the stub movie API and a fresh AppGraph's in-memory Room.
 * The tests cover the home rows and the region lookup, filtered and sorted catalogue pages,
 * search, details merged with a local subscription row, and favourites tied to the signed-in
 * account. The expected ids follow the stub catalogue, so changing that data means changing these
 * lists. Paged results are drained with loadAll.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.data.remote.dto.movie.Country
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MovieRepositoriesTest {
    private val graph = AppGraph()

    @Test
    fun homeLoadsItsRowsAndTheCountry() = runBlocking {
        // Because checkIp is set, the region resolved from the IP address API ends up in
        // preferences, and the assertion below checks it.
        val home = graph.main.retrieveAll(withoutGenres = false, hasSlides = true, checkIp = true).last()
        assertEquals(State.Status.SUCCESS, home.status)
        with(home.data!!) {
            assertEquals(setOf(1, 2, 6, 7), featured.map { it.id }.toSet())
            // The movie, top and series rows are compared in order, while the featured row is
            // compared only as a set.
            assertEquals(listOf(6, 3, 1, 2, 4, 5), movies.map { it.id })
            assertEquals(listOf(5, 2, 1, 4, 3, 6), top.map { it.id })
            assertEquals(listOf(7, 8, 9), series.map { it.id })
            assertEquals(4, genres.size)
        }
        assertEquals("GE", graph.prefs.UserSettings().region)
        // Without genres or slides, those two parts come back empty instead of failing.
        assertTrue(graph.main.retrieveAll(withoutGenres = true, hasSlides = false, checkIp = false).last().data!!
            .let { it.featured.isEmpty() && it.genres.isEmpty() })
    }

    @Test
    fun catalogueFiltersAndPagesToTheEnd() {
        // single fails unless exactly one listed country has the secondary name Georgia.
        val georgia = runBlocking { graph.catalogue.getCountries() }.data.single { it.secondaryName == "Georgia" }
        // Genre 2 movies from 1980 to 2020, filtered by Georgia and sorted newest first, give 2
        // and then 5.
        val filtered = graph.catalogue.loadMovies("movie", listOf(2), "GEO", 1980, 2020, "-year", listOf<Country>(georgia)).loadAll()
        assertEquals(listOf(2, 5), filtered.map { it.id })
        // Genre -1 with a wide year range, sorted by IMDb rating descending, returns all three
        // series.
        val series = graph.catalogue.loadMovies("series", listOf(-1), "GEO", 1800, 2030, "-imdb_rating", null).loadAll()
        assertEquals(listOf(7, 9, 8), series.map { it.id })
        // Asking for two popular movies returns exactly two, in this order.
        assertEquals(listOf(5, 2), runBlocking { graph.catalogue.getPopular("movie", 2) }.map { it.id })
    }

    @Test
    fun searchFindsMoviesAndPeople() {
        // The results are compared as a set, since their order is not asserted.
        assertEquals(setOf(5, 8), graph.main.search("tbilisi").loadAll().map { it.id }.toSet())
        // Each result carries a type, and this query returns a single person.
        assertEquals(listOf("person"), graph.main.search("beridze").loadAll().map { it.type })
    }

    @Test
    fun detailsCarryCastSimilarAndTheWatchedEpisode() = runBlocking {
        // A saved subscription row for title 7 at season 2, episode 3 is read back into the
        // details as the subscribed season and episode.
        graph.db.subscriptionDao().save(MovieSubscriptionEntity(id = 7, season = 2, episode = 3))
        val details = graph.movies.retrieveDetails(7).last().data!!
        assertEquals("The Border", details.movie.secondaryName)
        assertEquals(setOf(101, 104), details.cast.map { it.id }.toSet())
        assertEquals(setOf(1, 2, 3, 4, 5, 9), details.similar.map { it.id }.toSet())
        assertEquals(2 to 3, details.subscribedSeason to details.subscribedEpisode)
        // An id the API does not know gives a FAILURE status rather than an exception.
        assertEquals(State.Status.FAILURE, graph.movies.retrieveDetails(404).last().status)
    }

    @Test
    fun favouritesBelongToTheSignedInUser() = runBlocking {
        val movie = graph.movies.getDetails(1)!!
        // Signing up after fetching the details makes the favourites belong to this account.
        graph.signUp("Fan")
        graph.movies.addToFavorites(movie)
        assertTrue(graph.movies.isSavedToFavorites(1))
        assertEquals(listOf(1L), graph.main.fetchFavorites().map { it.movieId })
        graph.movies.deleteFromFavorites(movie)
        assertFalse(graph.movies.isSavedToFavorites(1))
        graph.movies.addToFavorites(movie)
        // After sign-out, the favourite added again is no longer visible, so both checks depend on
        // the current user.
        Firebase.auth.signOut()
        assertFalse(graph.movies.isSavedToFavorites(1))
        assertTrue(graph.main.fetchFavorites().isEmpty())
    }
}
