package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.data.local.dao.MovieDao
import ge.mov.mobile.domain.repository.OfflineRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel class used for the settings page.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    private val repository: OfflineRepository,
    private val movieDao: MovieDao
) : ViewModel() {

    // Movies count StateFlow
    private val _moviesCount: MutableStateFlow<String> = MutableStateFlow("0")
    /**
     * Exposed as text and starts at "0" until the database query finishes.
     */
    val moviesCount: StateFlow<String> = _moviesCount.asStateFlow()

    /**
     * The count is read only once here, so changes made while this ViewModel lives are not
     * reflected.
     */
    init {
        // Load movies count
        loadMoviesCount()
    }

    /**
     * Load movies count.
     *
     * @return Job
     */
    private fun loadMoviesCount() = viewModelScope.launch {
        // Writing StateFlow.value is thread-safe, so it can be set from the IO thread.
        withContext(Dispatchers.IO) {
            // Get movies count from the database
            _moviesCount.value = movieDao.getSavedMoviesCount().toString()
        }
    }


    /**
     * Get downloaded movies count.
     *
     * @return LiveData<Int>
     */
    fun getDownloadedMoviesCount(): LiveData<Int> {
        return repository.getCount()
    }


}
