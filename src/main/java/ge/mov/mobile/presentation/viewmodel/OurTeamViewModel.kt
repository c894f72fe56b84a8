/*
 * Holds the team list and the apps list as state flows for the UI, loading both through an
 * injected repository. Creating the view model starts collecting the team stream once, and the
 * apps are fetched only when loadApps is called. Each team emission is merged into one immutable
 * UI state, while the apps and their loading flag are kept in separate flows. Both loads run on
 * the IO dispatcher in the view model scope, so they stop when the view model is cleared.
 */
package ge.mov.mobile.presentation.viewmodel

import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.user.App
import ge.mov.mobile.data.remote.dto.user.Team
import ge.mov.mobile.domain.repository.OurTeamRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@HiltViewModel
class OurTeamViewModel @Inject constructor(
    private val repository: OurTeamRepository
): ViewModel() {

    /**
     * Every update copies the current value, so any field an update does not name keeps its
     * previous value.
     */
    private val _state = MutableStateFlow(OurTeamUIState())
    val state = _state.asStateFlow()

    private val _loading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = _loading

    private val _apps = MutableStateFlow<List<App>>(emptyList())
    val apps: StateFlow<List<App>> = _apps

    init {
        load()
    }

    /**
     * Any exception from getApps is logged and replaced by an empty list, so the loading flag
     * always goes back to false. Each call starts a new coroutine and returns its Job, which the
     * caller can join or cancel.
     */
    fun loadApps(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _loading.emit(true)

            val apps = try {
                repository.getApps()
            } catch (e: Exception) {
                Log.d("OurTeamViewModel", e.message.orEmpty())
                listOf()
            }

            _apps.emit(apps)
            _loading.emit(false)
        }
    }

    private fun load(): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // FAILURE clears isLoading and sets errorMessage; any other status but SUCCESS only sets
            // isLoading, so users and errorMessage keep their earlier values. collectLatest cancels
            // the handling of an emission when a newer one arrives.
            repository.retrieveTeam().collectLatest { state ->
                when (state.status) {
                    State.Status.SUCCESS -> {
                        val data = state.data
                        // Missing data is reported as an error instead of replacing the users
                        _state.value = data?.let {
                            _state.value.copy(
                                isLoading = false,
                                users = it,
                            )
                        } ?: _state.value.copy(
                            isLoading = false,
                            errorMessage = "Data is null"
                        )
                    }
                    State.Status.FAILURE -> _state.value = _state.value.copy(
                        isLoading = false,
                        errorMessage = "Failed to load team"
                    )
                    else -> _state.value = _state.value.copy(isLoading = true)
                }
            }
        }
    }

    /**
     * With these defaults, the UI sees an empty list with no loading flag and no error until the
     * repository emits for the first time.
     */
    data class OurTeamUIState(
        val users: List<Team> = emptyList(),
        val isLoading: Boolean = false,
        val errorMessage: String? = null
    )
}
