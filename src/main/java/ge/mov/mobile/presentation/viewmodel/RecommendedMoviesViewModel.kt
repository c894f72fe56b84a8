/*
 * Keeps a local table of recommended titles and exposes it as LiveData straight from the DAO. A
 * refresh clears the table, then requests movies and then series with random year bounds and the
 * "genres" value from saved state, keeps up to 12 random items per request and saves them. findTop
 * picks a headline entry from whatever the LiveData currently holds, so it only sees rows after a
 * refresh has been saved and that value is set.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.dao.RecommendedMoviesDao
import ge.mov.mobile.data.local.entity.RecommendedMovieEntity
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.service.APIService
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RecommendedMoviesViewModel @Inject constructor(
    private val api: APIService,
    private val db: RecommendedMoviesDao,
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    private val _movies = MutableLiveData(State.empty<List<Data>>())
    /**
     * Created on first access; all reads go through the DAO rather than the API.
     */
    val movies: LiveData<List<RecommendedMovieEntity>> by lazy {
        db.retrieveAll()
    }

    var topMovie: RecommendedMovieEntity? = null
        private set


    /**
     * Deleting first means the table holds only this refresh's results; a request whose body or
     * data is null adds nothing.
     */
    fun refresh(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            db.deleteAll()
            fetchMovies()
            fetchSeries()
        }
    }

    fun findTop(): Job = viewModelScope.launch {
        movies.value?.let { movies ->
            if(movies.isNotEmpty()) {
                // The second sort is stable, so voters is the main key and imdbRating only breaks
                // ties: A(500 voters, 7.0), B(500, 8.0), C(900, 6.0) gives C.
                topMovie = movies
                    .sortedByDescending { movie -> movie.imdbRating }
                    .sortedByDescending { movie -> movie.voters }.firstOrNull()
            }
        }
    }

    private suspend fun fetchMovies() {
        // Upper bounds are exclusive: yearFrom is 0 to 19, yearTo 70 to 199.
        val yearFrom = Random.nextInt(20)
        val yearTo = Random.nextInt(70, 200)
        val genres = savedStateHandle.get<String>("genres")
        val sort = "-imdb_rating"

        api.getMoviesWithGenre(
            yearFrom = yearFrom,
            yearTo = yearTo,
            preferredGenres = genres,
            orderForWeb = sort
        ).body()?.data?.apply {
            shuffle(this)
        }
    }

    private suspend fun fetchSeries() {
        val yearFrom = Random.nextInt(20)
        // Series use a narrower upper bound than movies: 100 to 199.
        val yearTo = Random.nextInt(100, 200)
        val genres = savedStateHandle.get<String>("genres")
        val sort = "-imdb_rating"

        api.getMoviesWithGenre(
            yearFrom = yearFrom,
            yearTo = yearTo,
            preferredGenres = genres,
            orderForWeb = sort,
            type = "series"
        ).body()?.data?.apply {
            shuffle(this)
        }
    }

    /**
     * Takes a random subset of up to 12, fewer if the list is shorter, and orders it by IMDb score
     * with null scores last.
     */
    private suspend fun shuffle(data: List<Data>) {
        data.shuffled()
            .take(12)
            .sortedByDescending { it.rating?.imdb?.score }
            .also { movies ->
                save(movies)
            }
    }

    private suspend fun save(data: List<Data>) {
        val movies = data.map { RecommendedMovieEntity.fromDto(it) }
        withContext(Dispatchers.IO) {
            db.save(movies)
        }
    }
}
