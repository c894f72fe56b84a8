/*
 * Holds the reply list for one comment thread as a single StateFlow, filled by ReplyRepository and
 * CommentRepository calls launched in viewModelScope. Retrieval and comment deletion forward each
 * state emitted by a repository flow. Create, edit and delete publish loading, then success with
 * the repository's returned value. Every call writes the same _replies, so overlapping calls
 * overwrite each other and observers see whichever state was written last.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.domain.repository.CommentRepository
import ge.mov.mobile.domain.repository.ReplyRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class ReplyViewModel @Inject constructor(
    private val commentRepository: CommentRepository,
    internal val replyRepository: ReplyRepository
) : ViewModel() {
    /**
     * Read on every access, so it follows the current Firebase sign-in and is null when nobody is
     * signed in.
     */
    val fUser: FirebaseUser? get() = Firebase.auth.currentUser

    /**
     * Starts empty until a call writes to it; replies exposes it read-only.
     */
    internal val _replies = MutableStateFlow(State.empty<List<CommentDto>>())
    val replies: StateFlow<State<List<CommentDto>>> = _replies

    /**
     * Collects on the IO dispatcher until the repository flow completes or viewModelScope is
     * cancelled, and each emitted state replaces the current value.
     */
    fun getReplies(postId: String, commentId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            replyRepository.retrieveReplies(postId, commentId).collect { state ->
                _replies.value = state
            }
        }
    }

    fun createReply(postId: String, commentId: String, content: String) =
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // Loading is published before the suspend call so observers can show progress
                // until the result replaces it.
                _replies.value = State.loading()
                val result = replyRepository.createReply(postId, commentId, content)
                _replies.value = State.success(result)
            }
        }

    fun editReply(postId: String, commentId: String, replyId: String, content: String) =
        viewModelScope.launch {
            _replies.value = State.loading()
            val result = replyRepository.editReply(postId, commentId, replyId, content)
            _replies.value = State.success(result)
        }

    fun deleteReply(postId: String, commentId: String, replyId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            _replies.value = State.loading()
            val result = replyRepository.deleteReply(postId, commentId, replyId)
            _replies.value = State.success(result)
        }
    }

    /**
     * Maps each delete state onto replies: success becomes success with null data, failure keeps
     * its message, loading stays loading, and any other status resets to empty.
     */
    fun deleteComment(postId: String, commentId: String) = viewModelScope.launch {
        commentRepository.delete(postId, commentId).collect{ state ->
            when(state.status) {
                State.Status.SUCCESS -> {
                    _replies.value = State.success(null)
                }

                State.Status.FAILURE -> {
                    _replies.value = State.failure(state.message)
                }

                State.Status.LOADING -> {
                    _replies.value = State.loading()
                }

                else -> {
                    _replies.value = State.empty()
                }
            }
        }
    }
}
