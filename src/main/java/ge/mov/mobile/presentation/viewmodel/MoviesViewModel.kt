/*
 * Keeps the state for a paged movie list and its header data. Assigning type runs getData, which
 * fills state with popular titles, genres, languages and countries, and then runs load. load
 * builds a paged query from the filter properties. Changing genre, sortBy, movieLanguage or years
 * reloads only when the value differs, while type and countries reload on every assignment. load
 * cancels the previous collection job before starting a new one, so only the latest query posts
 * PagingData to list.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.data.remote.dto.movie.Country
import ge.mov.mobile.domain.repository.AllMovieRepository
import ge.mov.mobile.presentation.state.MoviesFragmentUiState
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoviesViewModel @Inject constructor(
    private val allMovieRepository: AllMovieRepository
) : ViewModel() {
    private val _state: MutableStateFlow<State<MoviesFragmentUiState>> =
        MutableStateFlow(State.empty())
    val state: StateFlow<State<MoviesFragmentUiState>> = _state.asStateFlow()

    /**
     * Nothing is fetched until a property is assigned, because there is no init block, so list
     * starts as empty PagingData and state starts empty.
     */
    var type = "movie"
        set(value) {
            field = value
            getData()
            load()
        }
    private val _list: MutableLiveData<PagingData<Data>> =
        MutableLiveData(PagingData.empty())
    val list: LiveData<PagingData<Data>> = _list

    /**
     * The value goes to the repository unchanged as a one-element genre list.
     */
    var genre = -1
        set(value) {
            if (field != value) {
                field = value
                load()
            }
        }
    var sortBy = "-upload_date"
        set(value) {
            if (field != value) {
                field = value
                load()
            }
        }
    var movieLanguage: String = "GEO"
        set(value) {
            if (field != value) {
                field = value
                load()
            }
        }

    var countries: List<Country>? = null
        set(value) {
            field = value
            load()
        }

    /**
     * contentEquals treats two null arrays as equal, so assigning null while already null does not
     * reload.
     */
    var years: IntArray? = null
        set(value) {
            if (!field.contentEquals(value)) {
                field = value
                load()
            }
        }


    private var loadJob: Job? = null

    /**
     * The four repository calls run one after another on the IO dispatcher. A null language list
     * becomes an empty list, and only data is kept from the country response.
     */
    private fun getData(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _state.value = State.loading()
            val popularMovies = allMovieRepository.getPopular(type = type, limit = 10)
            val genres = allMovieRepository.getGenres()
            val languages = allMovieRepository.loadLanguages() ?: listOf()
            val countries = allMovieRepository.getCountries()
            _state.value =
                State.success(
                    MoviesFragmentUiState(
                        popularMovies,
                        genres,
                        languages,
                        countries.data
                    )
                )
        }
    }

    fun load() {
        // Only the first and last elements bound the range, so [1990, 2000, 2010] queries 1990
        // through 2010. A null or empty array falls back to 1800 through the current calendar
        // year.
        val from = years?.firstOrNull() ?: 1800
        val to = years?.lastOrNull() ?: Calendar.getInstance()[Calendar.YEAR]
        val flow = allMovieRepository.loadMovies(
            type = type,
            genres = listOf(genre),
            language = movieLanguage,
            yearFrom = from,
            yearTo = to,
            sort = sortBy,
            countries = countries
        )
        // cachedIn keeps loaded pages within the current load job, which is cancelled on the next
        // load, and postValue hands each PagingData to the LiveData on the main thread.
        loadJob?.cancel()
        // launchIn(this) makes the collector a child of loadJob, so cancelling loadJob also stops
        // the collector and releases its cached pages.
        loadJob = viewModelScope.launch {
            flow.asFlow().cachedIn(this).onEach {
                _list.postValue(it)
            }.launchIn(this)
        }
    }
}
