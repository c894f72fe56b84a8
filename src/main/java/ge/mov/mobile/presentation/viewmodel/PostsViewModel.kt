/*
 * Serves discussion posts to the UI in two ways: a paged Firestore query, exposed as LiveData
 * through DiscussPagingSource, and repository flows collected into the posts StateFlow. The query
 * is picked from userId, refId and refAdjaraId, so userId must be set before postPaging is first
 * observed. The repository loads and the discussions flag are gated by remote config.
 */
package ge.mov.mobile.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.liveData
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.lifecycle.HiltViewModel
import ge.mov.mobile.core.util.RemoteConfig
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.PostDto
import ge.mov.mobile.domain.repository.PostRepository
import ge.mov.mobile.presentation.paging.posts.DiscussPagingSource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

@HiltViewModel
class PostsViewModel @Inject constructor(private val postRepository: PostRepository, savedStateHandle: SavedStateHandle,
                                         private val remoteConfig: RemoteConfig): ViewModel() {
    var userId: String? = null
    /**
     * Read from the saved-state arguments; null when the key is absent.
     */
    var refId: Int? = savedStateHandle["ref_movie_id"]
    var refAdjaraId: Int? = savedStateHandle["ref_movie_adjara_id"]

    private val _posts = MutableStateFlow<State<List<PostDto>>>(
        State.empty()
    )

    val posts = _posts.asStateFlow()

    /**
     * Starts true, so discussions count as enabled until remote config answers.
     */
    val isDiscussionsEnabled = MutableLiveData(true)

    init {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // postValue is used because this runs on an IO thread, where setValue is not
                // allowed.
                isDiscussionsEnabled.postValue(remoteConfig.isDiscussionsEnabled())
            }
        }
    }

    fun isAuthenticated(): Boolean {
        return Firebase.auth.currentUser != null
    }

    /**
     * Pages hold 10 items; cachedIn keeps loaded pages across observers until viewModelScope is
     * cleared.
     */
    val postPaging = Pager(
        config = PagingConfig(10),
    ) {
        // The factory runs for each new PagingSource, on first load and after invalidation, so it
        // reads the current userId and ref fields.
        DiscussPagingSource(getPostDBReference())
    }.liveData.cachedIn(viewModelScope)

    fun load() = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            if (remoteConfig.isDiscussionsEnabled()) {
                // Collection lasts until the flow completes or the scope is cancelled, and each
                // emission replaces the whole posts state.
                postRepository.retrievePosts().collectLatest { posts ->
                    _posts.value = posts
                }
            } else
                isDiscussionsEnabled.postValue(false)
        }
    }

    fun load(id: Int) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // When discussions are disabled nothing is loaded; only the flag turns false.
            if (remoteConfig.isDiscussionsEnabled()) {
                postRepository.retrievePosts(id).collectLatest { posts ->
                    _posts.value = posts
                }
            } else
                isDiscussionsEnabled.postValue(false)
        }
    }

    fun upVote(postId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            postRepository.upVote(postId)
        }
    }

    fun deVote(postId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            postRepository.deVote(postId)
        }
    }


    /**
     * Unlike load, this path does not check remote config.
     */
    fun getMyPosts(userId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            postRepository.retrieveMyPosts(userId).collectLatest { posts ->
                _posts.value = posts
            }
        }
    }


    // Posts of the given user, else posts of the referenced movie, else all posts; newest interaction first
    private fun getPostDBReference() =
        if (userId.isNullOrEmpty())
            /**
             * Filters by movie only when both ids are set and neither is -1; refId=5 with
             * refAdjaraId=-1 still returns all posts, and the filter uses refId alone.
             */
            if (refId == -1 || refId == null || refAdjaraId == -1 || refAdjaraId == null)
                Firebase.firestore.collection("posts").orderBy("lastInteraction",  Query.Direction.DESCENDING)
            else
                Firebase.firestore.collection("posts").whereEqualTo("refMovieId", refId).orderBy("lastInteraction",  Query.Direction.DESCENDING)
        else
            Firebase.firestore.collection("posts").whereEqualTo("authorUid", userId).orderBy(
                "lastInteraction",  Query.Direction.DESCENDING)
}
