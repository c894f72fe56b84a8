/*
 * Backs a saved-movies screen with two separate sources: a favourites list fetched on request from
 * the main repository into a StateFlow, and a paged stream of movie entities read straight from
 * the local DAO. Deleting one movie or clearing all goes through the movie repository instead.
 * Each action runs on the IO dispatcher inside the view model scope and returns its Job, so
 * callers can wait on it or cancel it.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.remote.dto.movie.FavouriteMovie
import ge.mov.mobile.domain.repository.MainRepository
import ge.mov.mobile.domain.repository.MovieRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SavedViewModel @Inject constructor(private val repository: MainRepository, private val movieRepository: MovieRepository, private val db: MovieDao) : ViewModel() {

    /**
     * Starts empty, so observers see an empty list until the first loadFavourites call finishes.
     */
    private val _favourites = MutableStateFlow<List<FavouriteMovie>>(emptyList())
    val favorites: StateFlow<List<FavouriteMovie>> = _favourites

    /**
     * Loads pages of 15 with no placeholders; cachedIn shares the loaded pages among collectors
     * and keeps them while the view model lives.
     */
    val pagedData: Flow<PagingData<MovieEntity>> = Pager(PagingConfig(pageSize = 15, enablePlaceholders = false)) { db.getAllPaged() }.flow.cachedIn(viewModelScope)

    /**
     * Replaces the whole list with the fetched result rather than merging it.
     */
    fun loadFavourites(): Job = viewModelScope.launch { withContext(Dispatchers.IO) { _favourites.value = repository.fetchFavorites() } }
    fun delete(id: Int): Job = viewModelScope.launch { withContext(Dispatchers.IO) { movieRepository.unsaveMovie(id, -1) } }
    fun clear(): Job = viewModelScope.launch { withContext(Dispatchers.IO) { movieRepository.unsaveMovies() } }

}
