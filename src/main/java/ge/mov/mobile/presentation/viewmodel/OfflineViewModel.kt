/*
 * Exposes the stored offline movies as LiveData built from the repository's flow. It forwards
 * insert and delete requests to the repository inside viewModelScope. Each write method returns
 * the launched Job, so callers can wait for it or cancel it.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.data.local.entity.OfflineMovieEntity
import ge.mov.mobile.domain.repository.OfflineRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OfflineViewModel @Inject constructor(
    private val offlineRepository: OfflineRepository
) : ViewModel() {

    /**
     * asLiveData collects the repository flow while the LiveData has active observers.
     */
    val allMovies: LiveData<List<OfflineMovieEntity>> =
        offlineRepository.getAll().asLiveData()

    fun insert(m: OfflineMovieEntity) = viewModelScope.launch {
        offlineRepository.insert(m)
    }

    fun delete(m: OfflineMovieEntity) = viewModelScope.launch {
        offlineRepository.delete(m)
    }

    fun delete(ms: List<OfflineMovieEntity>) = viewModelScope.launch {
        offlineRepository.delete(ms)
    }

    fun deleteByIds(ids: List<Int>) = viewModelScope.launch {
        offlineRepository.deleteByIds(ids)
    }
}
