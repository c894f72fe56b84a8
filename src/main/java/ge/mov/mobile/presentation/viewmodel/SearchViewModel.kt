/*
 * Debounces search input. Each keyword restarts a one-second timer, and only a keyword that
 * survives the timer is posted to query. Result then switches to the repository's paged results
 * for that keyword.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import ge.mov.mobile.data.remote.dto.basic.Data
import ge.mov.mobile.domain.repository.MainRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SearchViewModel @Inject constructor(private val mainRepository: MainRepository): ViewModel() {
    private var job: Job? = null
    private val query = MutableLiveData<String>()

    fun search(keyword: String) {
        // Cancelling the pending job means typing three letters within a second triggers only one
        // search.
        job?.cancel()
        // delay to wait until user is done typing
        job = viewModelScope.launch {
            delay(1000)
            query.postValue(keyword)
        }.apply { start() }
    }

    /**
     * SwitchMap drops the previous search's source when a new keyword arrives, and emits nothing
     * until the first keyword is posted.
     */
    val result: LiveData<PagingData<Data>> = query.switchMap {
        mainRepository.search(it)
    }
}
