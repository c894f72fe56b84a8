/*
 * Drives a playback screen: retrieve streams the video URL state for a movie and file into
 * LiveData, and subscribe passes a movie to the repository to be saved.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.local.entity.MovieSubscriptionEntity
import ge.mov.mobile.domain.repository.WatchRepository
import ge.mov.mobile.presentation.state.WatchUiState
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class WatchViewModel @Inject constructor(
    private val watchRepository: WatchRepository
) : ViewModel() {

    /**
     * Holds no value until retrieve's first emission, so observers get nothing before then.
     */
    private val _state = MutableLiveData<State<WatchUiState>>()
    val state: LiveData<State<WatchUiState>> = _state

    /**
     * Every State the repository emits replaces the last one; each call starts its own collector.
     */
    fun retrieve(id: Int, fileId: Long) = viewModelScope.launch {
        watchRepository.getVideoUrl(id, fileId).collect {
            _state.value = it
        }
    }

    fun subscribe(movie: MovieSubscriptionEntity) = viewModelScope.launch {
        watchRepository.saveState(movie)
    }
}
