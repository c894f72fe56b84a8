/*
 * Creates and edits posts through the repository on the IO dispatcher, copying each emitted State
 * into one StateFlow that the UI observes. Both calls write to the same flow, so the newest
 * emission from either one replaces the previous value. Each call returns its Job so the caller
 * can cancel or join it.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.core.util.State
import ge.mov.mobile.domain.repository.PostRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class CreatePostViewModel @Inject constructor(
    private val postRepository: PostRepository
) : ViewModel() {

    /**
     * Starts as State.empty() so collectors get a value before any request runs.
     */
    private val _createPostState = MutableStateFlow<State<Boolean>>(State.empty())
    val createPostState: StateFlow<State<Boolean>> = _createPostState

    fun create(
        attachedMovieId: Int,
        adjaraId: Int,
        attachedMovieName: String,
        attachedMovieNameGeo: String,
        attachedMovieNameEng: String,
        attachedMovieImage: String,
        body: String
    ): Job = viewModelScope.launch {
        // The repository flow is collected on IO; setting MutableStateFlow.value is thread-safe,
        // so no switch back to the main thread is needed.
        withContext(Dispatchers.IO) {
            postRepository.post(
                attachedMovieId,
                adjaraId,
                attachedMovieName,
                attachedMovieNameGeo,
                attachedMovieNameEng,
                attachedMovieImage,
                body
            ).collect {
                _createPostState.value = it
            }
        }
    }

    /**
     * Shares createPostState with create, so the screen watches one progress and result stream for
     * both actions.
     */
    fun edit(
        postId: String,
        newContent: String
    ): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            postRepository.edit(
                postId,
                newContent
            ).collect {
                _createPostState.value = it
            }
        }
    }
}
