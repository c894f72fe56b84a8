package ge.mov.mobile.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase

import ge.mov.mobile.core.util.Role
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.data.remote.dto.post.Post
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.domain.repository.CommentRepository
import ge.mov.mobile.domain.repository.PostRepository
import ge.mov.mobile.domain.repository.ReplyRepository
import ge.mov.mobile.domain.repository.UserRepository

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds one post's state plus the flags the comment editor uses to tell a new comment from an
 * edited comment or reply.
 */
class PostViewModel @Inject constructor(
    internal val postRepository: PostRepository,
    internal val commentRepository: CommentRepository,
    internal val replyRepository: ReplyRepository,
    internal val userRepository: UserRepository,
) : ViewModel() {

    // Getter and Setter for `attachment`
    var attachment: Attachment? = null

    // Getter and Setter for `isUpdateComment`
    var isUpdateComment: Boolean = false

    // Getter and Setter for `isUpdateReply`
    var isUpdateReply: Boolean = false

    // Getter and Setter for `replyingToCommentId`
    var replyingToCommentId: String? = null

    // Getter and Setter for `authority`
    var authority: Role = Role.USER

    // MutableStateFlow encapsulating post data retrieval status.
    internal val _post = MutableStateFlow<State<Post>>(State.empty())
    /**
     * Read-only view, so only this ViewModel can change the post state.
     */
    val post = _post.asStateFlow()

    // MutableStateFlow encapsulating user data retrieval status.
    internal val _user = MutableStateFlow<State<User>>(State.empty())
    val user = _user.asStateFlow()

    // MutableStateFlow encapsulating comment data retrieval status.
    internal val _comments = MutableStateFlow<State<List<CommentDto>>>(State.empty())
    val comments = _comments.asStateFlow()

    /**
     * A movie attached to a comment. The -1 ids and empty names mark an attachment with no movie
     * data set.
     */
    data class Attachment(
        var id: Int = -1,
        var adjaraId: Int = -1,
        var primaryName: String = "",
        var secondaryName: String = "",
        var cover: String? = null,
        var imdb: Double = 0.0
    ) : Parcelable {
        // Zero means the parcel holds no file descriptors.
        override fun describeContents(): Int = 0
        // Write order must match the read order in createFromParcel: id, adjaraId, primaryName,
        // secondaryName, cover, imdb. Reordering either side corrupts every field after the
        // change.
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(id)
            out.writeInt(adjaraId)
            out.writeString(primaryName)
            out.writeString(secondaryName)
            out.writeString(cover)
            out.writeDouble(imdb)
        }

        class Creator : Parcelable.Creator<Attachment> {
            /**
             * Both names are read with !!, so they must always be written non-null. Only cover may
             * round-trip as null.
             */
            override fun createFromParcel(parcel: Parcel): Attachment = Attachment(
                parcel.readInt(), parcel.readInt(), parcel.readString()!!, parcel.readString()!!, parcel.readString(), parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Attachment?> = arrayOfNulls(size)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Attachment> = Creator()
        }
    }

    // Retrieves the current Firebase user.
    val firebaseUser: FirebaseUser?
        get() = Firebase.auth.currentUser

    // Loads a post by its ID.
    fun load(postId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) {
            // Each call starts a new collector that keeps writing into _post for as long as the
            // repository flow emits.
            runLoad(postId)
        }
    }

    // Loads a user by its ID.
    fun loadUser(userId: String) = viewModelScope.launch {
        userRepository.getUser(userId).collect(LoadUserCollector(this@PostViewModel))
    }

    // Up-votes a post by its ID and reloads its data.
    fun upVote(postId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) { runUpVote(postId) }
    }.invokeOnCompletion {
        // This callback runs whether the vote finishes, fails or is cancelled. It reloads the
        // currently held post rather than the postId argument.
        _post.value.data?.let { load(it.id) }
    }

    // Down-votes a post by its ID and reloads its data.
    fun deVote(postId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) { DeVoteAction(this@PostViewModel, postId)() }
    }.invokeOnCompletion {
        load((_post.value.data as Post).id)
    }

    // Posts a comment on a post
    fun comment(postId: String, body: String, movieId: Int?, movieAdjaraId: Int?) = viewModelScope.launch {
        // The loading state, then each state of the posting, replaces the shown comments.
        _comments.emit(State.loading())
        withContext(Dispatchers.IO) { CommentAddAction(this@PostViewModel, postId, body, movieId, movieAdjaraId)() }
    }

    // Posts a comment on a post
    fun comment(postId: String, body: String, movieData: Attachment?) = viewModelScope.launch {
        _comments.emit(State.loading())
        withContext(Dispatchers.IO) { CommentSubmitAction(this@PostViewModel, postId, body, movieData)() }
    }

    // Deletes a post by its ID and marks it as deleted.
    fun deletePost(postId: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) { DeletePostAction(this@PostViewModel, postId)() }
    }.invokeOnCompletion {
        // This runs even if the delete failed or was cancelled. The screen reads the
        // "DELETED_POST" failure as the post being gone.
        _post.value = State.failure("DELETED_POST")
    }

    // Deletes a comment by its ID.
    fun deleteComment(postId: String, id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) { CommentDeleteAction(this@PostViewModel, postId, id)() }
    }

    // Update a comment by its ID.
    fun updateComment(postId: String, commentId: String, comment: String) = viewModelScope.launch {
        _comments.emit(State.loading())
        withContext(Dispatchers.IO) { runUpdateComment(postId, commentId, comment) }
    }

    fun updateReply(postId: String, commentId: String, replyId: String, comment: String) = viewModelScope.launch {
        _comments.emit(State.loading())
        withContext(Dispatchers.IO) { runUpdateReply(postId, commentId, replyId, comment) }
    }

    fun likeComment(postId: String, id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) { runLikeComment(postId, id) }
    }

    fun dislikeComment(postId: String, id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) { DislikeCommentAction(this@PostViewModel, postId, id)() }
    }

    fun deleteReply(postId: String, replyTo: String, id: String) = viewModelScope.launch {
        withContext(Dispatchers.IO) { DeleteReplyAction(this@PostViewModel, postId, replyTo, id)() }
    }
}
