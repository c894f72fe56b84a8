/*
 * Backs a movie options screen: get reads the favourite, saved and reminder flags from
 * MovieRepository and publishes them together as one OptionsState on states. save and setReminder
 * each toggle a flag by checking the repository and then removing or adding the record, while the
 * favourites methods just forward to the repository. Every method launches in viewModelScope and
 * returns its Job. Only get writes the state flow, so call get again after a toggle to see the new
 * flags.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.data.local.entity.ReminderMovieEntity
import ge.mov.mobile.data.remote.dto.movie.MovieModel
import ge.mov.mobile.domain.repository.MovieRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class OptionsViewModel @Inject constructor(private val movieRepository: MovieRepository) : ViewModel() {
    /**
     * The three checks run one after another and the state is replaced whole, so collectors see a
     * single update carrying all three flags.
     */
    fun get(id: Int, adjaraId: Int) = viewModelScope.launch {
        val isFavourited = movieRepository.isSavedToFavorites(id)
        val isSaved = movieRepository.isMovieSaved(id, adjaraId)
        val isReminderSet = movieRepository.isReminderSet(id, adjaraId)
        _states.value = OptionsState(isFavourited, isSaved, isReminderSet)
    }

    fun save(
        id: Int,
        adjaraId: Int,
        name: String,
        image: String,
        cover: String,
        isGeo: Boolean
    ) = viewModelScope.launch {
        if (movieRepository.isMovieSaved(id, adjaraId)) movieRepository.unsaveMovie(id, adjaraId)
        else movieRepository.saveMovie(id, adjaraId, name, image, cover, isGeo)
    }

    fun setReminder(id: Int, adjaraId: Int, lastSeason: Int, lastEpisode: Int) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Toggle: an existing reminder is deleted by id alone; otherwise a new entity
                // stores the given last season and episode.
                if (movieRepository.isReminderSet(
                        id,
                        adjaraId
                    )
                ) movieRepository.deleteReminder(id)
                else {
                    val entity = ReminderMovieEntity(id, adjaraId, lastSeason, lastEpisode)
                    movieRepository.saveReminder(entity)
                }
            }
        }

    fun addToFavorites(movie: MovieModel) = viewModelScope.launch {
        movieRepository.addToFavorites(movie)
    }

    fun deleteFromFavorites(movie: MovieModel) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            movieRepository.deleteFromFavorites(movie)
        }
    }

    /**
     * Starts all-false, so collectors see no flags set until get completes.
     */
    private val _states = MutableStateFlow(OptionsState())
    val states: StateFlow<OptionsState> = _states


    data class OptionsState(
        var isFavourited: Boolean = false,
        var isSaved: Boolean = false,
        var isReminderSet: Boolean = false
    )
}
