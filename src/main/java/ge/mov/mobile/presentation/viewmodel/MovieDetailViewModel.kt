/*
 * Backs a movie or series details screen: getDetails streams a detail state from MovieRepository
 * into a StateFlow, while the save, unsave and reminder calls write through the same repository on
 * the IO dispatcher. For series, the picker data fills step by step: getSeasons, then getEpisodes
 * for a season, then getLanguages and getQualities. The last two search the episode list last
 * delivered to episodes rather than calling a repository, so callers should drive these calls in
 * that order. All work runs in viewModelScope and stops when the view model is cleared.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.entity.MovieEntity
import ge.mov.mobile.data.local.entity.ReminderMovieEntity
import ge.mov.mobile.data.remote.dto.Series.Episode
import ge.mov.mobile.domain.repository.EpisodeRepository
import ge.mov.mobile.domain.repository.MovieRepository
import ge.mov.mobile.domain.repository.UserRepository
import ge.mov.mobile.presentation.state.MovieDetailsUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class MovieDetailViewModel @Inject constructor(
    private val movieRepository: MovieRepository,
    private val episodeRepository: EpisodeRepository,
    userRepository: UserRepository,
) : ViewModel() {

    /**
     * Picker state written by getEpisodes, getLanguages and getQualities; this class itself never
     * assigns currentQuality.
     */
    var currentSeason: Int = 0
    var currentEpisode: Int = 0
    var currentLang: String? = null
    var currentQuality: String? = null

    /**
     * Read once at construction, so a later sign-in or sign-out shows only in a new view model.
     */
    val isAuthenticated: Boolean = userRepository.firebaseUser != null

    /**
     * Holds State.empty() until getDetails collects a first state.
     */
    val _details = MutableStateFlow<State<MovieDetailsUiState>>(State.empty())
    val details: StateFlow<State<MovieDetailsUiState>> = _details.asStateFlow()

    private val _seasons = MutableLiveData<List<Int>>()
    val seasons: LiveData<List<Int>> = _seasons

    private val _episodes = MutableLiveData<List<Episode>>()
    val episodes: LiveData<List<Episode>> = _episodes

    private val _languages = MutableLiveData<List<String>>()
    val languages: LiveData<List<String>> = _languages

    private val _qualities = MutableLiveData<List<String>>()
    val qualities: LiveData<List<String>> = _qualities

    fun getDetails(id: Int): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // collectLatest keeps collecting while the repository flow emits, so each new
                // state replaces the one shown; a second getDetails call starts another collector
                // without cancelling the first.
                movieRepository.retrieveDetails(id).collectLatest { state ->
                    _details.value = state
                }
            }
        }
    }

    //Save the Movie locally

    fun insertMovieToDatabase(movie: MovieEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Null name, image and cover become empty strings and a null isGeo becomes false,
                // so saveMovie always receives non-null values.
                movieRepository.saveMovie(
                    movie.id,
                    movie.adjaraId,
                    movie.name ?: "",
                    movie.image ?: "",
                    movie.cover ?: "",
                    movie.isGeo ?: false
                )
            }
        }
    }

    fun deleteFromDatabase(movie: MovieEntity) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                movieRepository.unsaveMovie(movie.id, movie.adjaraId)
            }
        }
    }

    suspend fun isMovieSaved(id: Int, adjaraId: Int): Boolean = withContext(Dispatchers.IO) {
        movieRepository.isMovieSaved(id, adjaraId)
    }

    suspend fun isReminderSet(id: Int, adjaraId: Int): Boolean = withContext(Dispatchers.IO) {
        movieRepository.isReminderSet(id, adjaraId)
    }

    // Removes the reminder when one is already set, saves a new one otherwise
    fun setReminder(set: Boolean, id: Int, adjaraId: Int, lastSeason: Int, lastEpisode: Int): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // set tells whether a reminder already exists, for example from isReminderSet:
                // true deletes by id alone, and false stores lastSeason and lastEpisode as the
                // reminder point.
                if (set) {
                    movieRepository.deleteReminder(id)
                } else {
                    movieRepository.saveReminder(
                        ReminderMovieEntity(
                            id,
                            adjaraId,
                            lastSeason,
                            lastEpisode
                        )
                    )
                }
            }
        }
    }

    private fun refresh(id: Int): Job {
        return viewModelScope.launch {
            _details.value = State.empty()
            getDetails(id)
        }
    }

    fun getSeasons(id: Int): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs off the main thread, so observers receive
                // the list later on the main thread.
                _seasons.postValue(episodeRepository.getSeasons(id))
            }
        }
    }

    fun getEpisodes(id: Int, season: Int): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The season is recorded before the fetch; a null result posts an empty list.
                currentSeason = season
                _episodes.postValue(episodeRepository.getEpisodes(id, season)?.data ?: emptyList())
            }
        }
    }

    fun getLanguages(season: Int, episode: Int): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                currentEpisode = episode
                // Only the first episode with a matching number is used, and season is not
                // consulted here. If nothing matches or files is null, languages keeps its old
                // value.
                episodes.value?.find { it.episode == episode }?.files?.let { files ->
                    _languages.postValue(files.map { it.lang })
                }
            }
        }
    }

    fun getQualities(season: Int, episode: Int, language: String?): Job {
        return viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Falls back to the first available language of the episode
                currentLang = language ?: episodes.value?.find { it.episode == episode }?.files?.firstOrNull()?.lang
                // Example: with language null and file groups for languages A then B, currentLang
                // becomes A and the qualities come from the first A group; if no group matches,
                // null is posted.
                _qualities.postValue(
                    episodes.value?.find { it.episode == episode }?.files?.filter { it.lang == currentLang }?.firstOrNull()?.files?.map { it.quality }
                )
            }
        }
    }

}
