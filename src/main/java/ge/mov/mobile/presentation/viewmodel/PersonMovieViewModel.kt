/*
 * Loads the movies linked to a person id from the repository and exposes each state that load
 * emits as a read-only state flow for observers.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.domain.repository.MovieRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

class PersonMovieViewModel @Inject constructor(
    private val movieRepository: MovieRepository
) : ViewModel() {
    /**
     * Starts as State.empty(), so observers get a value before any load runs.
     */
    private val _movies: MutableStateFlow<State<List<Data>>> = MutableStateFlow(State.empty())
    val movies: StateFlow<State<List<Data>>> = _movies

    /**
     * The returned Job lets a caller cancel this load, and viewModelScope cancels it when the
     * ViewModel is cleared.
     */
    fun getMoviesByActor(id: Long): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Each emitted state overwrites the last one.
            movieRepository.getMovieByActor(id).collect { state ->
                _movies.value = state
            }
        }
    }
}
