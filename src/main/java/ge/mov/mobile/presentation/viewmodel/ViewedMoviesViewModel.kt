/*
 * Loads the viewed-movie list for the signed-in Firebase user into a StateFlow as soon as the view
 * model is created, and lets the screen reload or clear it through the repository.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.domain.repository.MovieRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class ViewedMoviesViewModel @Inject constructor(
    private val movieRepository: MovieRepository
) : ViewModel() {

    /**
     * Lazy, so the user id is read once on first access and then kept; a sign-in that happens
     * later is not seen by this instance.
     */
    private val userId: String? by lazy { Firebase.auth.currentUser?.uid }

    /**
     * Starts as State.empty(), so collectors get a value before the repository emits or when there
     * is no user.
     */
    private val _viewed = MutableStateFlow<State<List<Data>>>(State.empty())
    val viewed: StateFlow<State<List<Data>>> = _viewed.asStateFlow()

    init {
        retrieve()
    }

    fun retrieve() = viewModelScope.launch {
        if (userId != null) {
            movieRepository.getViewed().collect {
                _viewed.value = it
            }
        }
    }

    fun clearAll() = viewModelScope.launch {
        movieRepository.clearViewedMovies()
    }
}
