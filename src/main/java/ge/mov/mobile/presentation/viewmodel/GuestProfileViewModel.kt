/*
 * Loads another user's profile and posts, and sends votes on posts. Each loader launches a
 * coroutine in viewModelScope, switches to Dispatchers.IO and copies every emission of a
 * repository flow into a private MutableStateFlow, which is exposed read-only. Vote calls only
 * reach the repository and leave both states unchanged.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.PostDto
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.domain.repository.PostRepository
import ge.mov.mobile.domain.repository.UserRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class GuestProfileViewModel @Inject constructor(private val usersRepository: UserRepository, private val postsRepository: PostRepository) : ViewModel() {
    /**
     * Starts at State.empty, so observers get a value before any load runs.
     */
    private val _state = MutableStateFlow(State.empty<User>())
    val state: StateFlow<State<User>> = _state.asStateFlow()
    private val _posts = MutableStateFlow(State.empty<List<PostDto>>())
    val posts: StateFlow<State<List<PostDto>>> = _posts.asStateFlow()
    /**
     * The returned Job lets callers cancel collection early; otherwise it lasts until the flow
     * ends or the ViewModel is cleared.
     */
    fun getUser(userId: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            usersRepository.getUser(userId).collect { _state.value = it }
        }
    }
    fun getUserPosts(userId: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            postsRepository.retrieveMyPosts(userId).collect { _posts.value = it }
        }
    }
    fun upVote(postId: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Any result is discarded, and posts is not reloaded after voting.
            postsRepository.upVote(postId)
        }
    }
    fun deVote(postId: String): Job = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            postsRepository.deVote(postId)
        }
    }
}
