/*
 * Builds a paged catalogue for one title type and publishes its PagingData through LiveData.
 * load() cancels the previous job before it starts a new one, so only the latest type, genre and
 * sort feed the result. The genre and sortBy setters reload with the last type used.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.domain.repository.AllMovieRepository
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The TV catalogue: one type of title with the phone catalogue's default language and years,
 * filtered by genre (-1 for all) and sorted by sortBy; changing either reloads.
 */
@HiltViewModel
class ViewModelAll @Inject constructor(
    private val repository: AllMovieRepository
) : ViewModel() {
    /**
     * This starts as "movie", so a genre or sort change made before any load() call loads movies.
     */
    private var type = "movie"
    private var job: Job? = null

    private val _result = MutableLiveData<PagingData<Data>>()
    val result: LiveData<PagingData<Data>> = _result

    /**
     * Setting the same value again does not reload, and -1 is sent as is inside the genre list.
     */
    var genre = -1
        set(value) {
            if (field != value) {
                field = value
                load(type)
            }
        }
    var sortBy = "-upload_date"
        set(value) {
            if (field != value) {
                field = value
                load(type)
            }
        }

    fun load(type: String) {
        this.type = type
        // Cancelling also stops the old cachedIn and collection, because both run in the cancelled
        // job's scope.
        job?.cancel()
        job = viewModelScope.launch {
            repository.loadMovies(
                type = type,
                genres = listOf(genre),
                language = "GEO",
                yearFrom = 1800,
                yearTo = Calendar.getInstance()[Calendar.YEAR],
                sort = sortBy,
                countries = null
            ).asFlow().cachedIn(this).onEach { _result.value = it }.launchIn(this)
        }
    }
}
