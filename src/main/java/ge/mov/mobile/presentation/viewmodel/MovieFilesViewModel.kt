/*
 * Holds the episode list and watch progress for one title whose id comes from saved state, and
 * exposes them as LiveData. Construction starts a coroutine that picks the stored season, or 1,
 * and calls load. load posts a loading state, then either a success state built from repository
 * queries or an error state. updateSubscription refreshes only the subscribed season and episode
 * in the current state.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.domain.repository.EpisodeRepository
import ge.mov.mobile.presentation.state.MovieFilesUiState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class MovieFilesViewModel @Inject constructor(
    private val repository: EpisodeRepository,
    private val savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Read on first access; null when the "id" key is absent, and then initialize loads nothing.
     */
    private val id by lazy { savedStateHandle.get<Int>("id") }
    private val adjaraId by lazy { savedStateHandle.get<Int>("adjaraId") }

    private val _data = MutableLiveData(MovieFilesUiState())
    val data: LiveData<MovieFilesUiState> = _data

    init {
        initialize()
    }

    private fun initialize() = viewModelScope.launch {
        id?.let { id ->
            val season = repository.getSubscribedSeason(id) ?: 1
            load(season)
        }
    }

    fun load(season: Int) = viewModelScope.launch {
        // Repository calls run on the IO dispatcher, which is why results are sent with postValue.
        withContext(Dispatchers.IO) {
            _data.postValue(MovieFilesUiState(isLoading = true))

            val newValue = try {
                // When id is null, id!! throws here and the catch turns that into an error state.
                val data = repository.getEpisodes(id!!, season)?.data ?: emptyList()
                val subscribedSeason = repository.getSubscribedSeason(id!!) ?: 0
                // The stored episode is shifted by one, so a stored 2 becomes 3 and a missing one
                // becomes 1.
                val subscribedEpisode = (repository.getSubscribedEpisode(id!!) ?: 0) + 1
                val subscribedTime = repository.getSubscribedTime(id!!) ?: 0L
                // isSeries needs a positive season and a first episode numbered above zero; an
                // empty list makes first() throw, which the catch turns into an error state.
                val isSeries = season > 0 && data.first().episode > 0

                MovieFilesUiState(
                    season = season,
                    episodes = data,
                    subscribedSeason = subscribedSeason,
                    subscribedEpisode = subscribedEpisode,
                    subscribedTime = subscribedTime,
                    isSeries = isSeries,
                    isSuccess = true
                )
            } catch (e: Exception) {
                // Only the message is set; every other field keeps its constructor default.
                MovieFilesUiState(
                    error = e.message
                )
            }
            _data.postValue(newValue)
        }
    }

    fun updateSubscription() = viewModelScope.launch {
        // Posts nothing if id, season or episode is missing; otherwise it applies the same +1
        // episode shift as load.
        val id = id ?: return@launch
        val season = repository.getSubscribedSeason(id) ?: return@launch
        val episode = repository.getSubscribedEpisode(id) ?: return@launch
        _data.postValue(_data.value?.copy(subscribedSeason = season, subscribedEpisode = episode + 1))
    }
}
