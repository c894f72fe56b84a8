/*
 * Loads the genre list as soon as the view model is created and exposes it as observable state
 * that starts out empty. The load posts a loading state, fetches on the IO dispatcher, then posts
 * either success with the response data or a failure message.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.movie.Genre
import ge.mov.mobile.data.remote.service.APIService
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class SelectGenresViewModel @Inject constructor(
    private val api: APIService
) : ViewModel() {

    // Genres LiveData
    private val _genres = MutableLiveData<State<List<Genre>>>(State.empty())
    val genres: LiveData<State<List<Genre>>> get() = _genres

    init {
        load()
    }

    private fun load() = viewModelScope.launch {
        _genres.postValue(State.loading())

        withContext(Dispatchers.IO) {
            // Get genres from the API
            val genres = try {
                api.getGenres().body()
            } catch (e: IOException) {
                _genres.postValue(State.failure("Could not retrieve data."))
                // Leaves the IO block early so the null check below cannot post a second state
                // after the failure.
                return@withContext
            }

            // A null body is reported as a failure, not as an empty success list.
            if (genres != null) {
                _genres.postValue(State.success(genres.data))
            } else {
                _genres.postValue(State.failure("Could not retrieve data, list empty."))
            }
        }
    }

}
