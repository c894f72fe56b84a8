/*
 * Stores a post's comments in Firestore under posts/{postId}/comments and exposes create, edit,
 * delete, list and reply as flows that emit loading, then success with the refreshed list, or
 * failure with the exception message. Each of those flows ends by calling retrieveAll, which
 * re-reads every comment newest first and joins each with its author and replies. Creating a
 * comment also manages a per-comment messaging topic, may award the post author reputation and
 * pushes to the post's topic. Like and dislike toggle the current uid in the comment's vote arrays
 * and shift the comment author's reputation to match.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.fcm.NotificationPayload
import ge.mov.mobile.data.remote.dto.fcm.PushNotification
import ge.mov.mobile.data.remote.dto.post.Comment
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.data.remote.dto.post.Post
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.presentation.viewmodel.PostViewModel
import ge.mov.mobile.service.firebase.MoVFirebaseMessagingService
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.Dispatchers.Main
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.invoke
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommentRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val fcmRepository: FCMRepository,
    private val replyRepository: ReplyRepository
) {

    /**
     * Created on first use; every operation below works on the "comments" subcollection of one
     * document in this collection.
     */
    private val postsStore: CollectionReference by lazy { Firebase.firestore.collection("posts") }
    /**
     * A getter, so it re-reads the signed-in user on each access and is null when nobody is signed
     * in.
     */
    private val currentUser: FirebaseUser? get() = Firebase.auth.currentUser

    /**
     * The catch turns any exception from retrieveAll into a failure state, and flowOn(IO) runs
     * both emissions on the IO dispatcher.
     */
    fun getAllComments(postId: String): Flow<State<List<CommentDto>>> = flow {
        emit(State.loading())
        emit(State.success(retrieveAll(postId)))
    }.catch { emit(State.failure(it.message.toString())) }.flowOn(IO)

    fun addComment(
        postId: String,
        content: String,
        movieId: Int?,
        movieAdjaraId: Int?,
    ): Flow<State<List<CommentDto>>> = flow {
        emit(State.loading())
        emit(State.success(createComment(postId, content, movieId, movieAdjaraId)))
    }.catch { emit(State.failure(it.message.toString())) }.flowOn(IO)

    /**
     * Same as the id-based overload, but both movie ids are passed as null and only the attachment
     * is stored.
     */
    fun addComment(
        postId: String,
        content: String,
        movieData: PostViewModel.Attachment?
    ): Flow<State<List<CommentDto>>> = flow {
        emit(State.loading())
        emit(State.success(createComment(postId, content, null, null, movieData)))
    }.catch { emit(State.failure(it.message.toString())) }.flowOn(IO)

    private suspend fun createComment(
        postId: String,
        content: String,
        movieId: Int?,
        movieAdjaraId: Int?,
        movieData: PostViewModel.Attachment? = null
    ) = withContext(IO) {
        // Check if user is present
        if (userRepository.firebaseUser?.uid == null) {
            // Thrown before any write, so nothing is stored; the calling flow turns this into a
            // failure state carrying the message.
            throw Exception("შეცდომა! დაუკავშირდით დეველოპერს: developer@contact.example")
        }
        // Generate ID
        val commentId = postsStore
            .document(postId)
            .collection("comments")
            .document().id
        // The id comes from document() before the write, so the stored id field matches the
        // document key; both vote lists start empty.
        val comment = Comment(
            id = commentId,
            author = userRepository.firebaseUser?.uid!!,
            date = System.currentTimeMillis(),
            content = content,
            movieId = movieId,
            movieAdjaraId = movieAdjaraId,
            movieData = movieData,
            upVotedBy = emptyList(),
            deVotedBy = emptyList()
        )
        postsStore
            .document(postId)
            .collection("comments")
            .document(commentId)
            .set(comment)
            .await()

        // Topic name is built by concatenation, e.g. post "p1" and comment "c9" give
        // "POSTp1COMMENTc9".
        Firebase.messaging
            .subscribeToTopic("POST" + postId + "COMMENT" + commentId)
            .await()

        // If the post has no author uid, getUserById is called with "".
        val post = postsStore.document(postId).get().await()
            .toObject(Post::class.java)
        val user = userRepository.getUserById(post?.authorUid ?: "")

        // Commenting on your own post returns here, so no reputation, no push and no
        // lastInteraction update happen.
        if (userRepository.firebaseUser?.uid == user?.id) {
            // Not notifying and not adding reputation.
            return@withContext retrieveAll(postId)
        }

        // Reputation rises only for posts that reference a movie (refMovieId above -1) with a
        // non-empty image; if the post document is missing, the !! throws after the comment is
        // already saved and the flow emits failure.
        val shouldIncreaseReputation = post?.refMovieId!! > -1 && post.refMovieImage.isNotEmpty()

        if (shouldIncreaseReputation) {
            // This update is not awaited, so the rest of the method does not wait for it.
            Firebase.firestore.collection("users")
                .document(user?.id ?: "")
                .update("reputation", FieldValue.increment(2))
        }

        // The device leaves the comment topic before the push and rejoins it afterwards on both
        // the success and the error path, so it ends subscribed either way.
        try {
            // Now send Push Notification
            Firebase.messaging
                .unsubscribeFromTopic("POST" + postId + "COMMENT" + commentId)
                .await()

            // Both to and fcmToken address the post topic "/topics/POST{postId}"; the message is
            // the comment text and the icon is the commenter's photo URL as a string.
            val pushNotification = PushNotification(
                to = "/topics/POST${postId}",
                data = NotificationPayload(
                    fcmToken = "/topics/POST${postId}",
                    title = "ახალი კომენტარი",
                    message = content,
                    icon = userRepository.firebaseUser?.photoUrl.toString(),
                    type = MoVFirebaseMessagingService.NotificationType.NEW_COMMENT,
                    postId = postId
                )
            )
            fcmRepository.sendPush(pushNotification)
            Firebase.messaging
                .subscribeToTopic("POST" + postId + "COMMENT" + commentId)
                .await()
        } catch (ex: Exception) {
            // Errors here are logged and sent to Crashlytics instead of rethrown, so a failed push
            // still yields a success state.
            Firebase.messaging
                .subscribeToTopic("POST" + postId + "COMMENT" + commentId)
                .await()
            ex.printStackTrace()
            Firebase.crashlytics.recordException(ex)
        }
        // Runs only after the notification step, whether or not that step threw.
        postsStore.document(postId).update("lastInteraction", System.currentTimeMillis()).await()
        retrieveAll(postId)
    }

    fun delete(
        postId: String,
        id: String
    ): Flow<State<List<CommentDto>>> = flow {
        emit(State.loading())
        emit(State.success(deleteComment(postId, id)))
    }.catch { emit(State.failure(it.message.toString())) }.flowOn(IO)

    private suspend fun deleteComment(
        postId: String,
        id: String
    ) = IO {
        // Only the comment document is removed; replies and reputation are not changed here.
        postsStore.document(postId).collection("comments").document(id).delete().await()
        retrieveAll(postId)
    }


    fun updateComment(
        postId: String,
        commentId: String,
        comment: String
    ): Flow<State<List<CommentDto>>> = flow {
        // Unlike the other flows this one is set to Main, but editComment switches to IO itself
        // for the network calls.
        emit(State.loading())
        emit(State.success(editComment(postId, commentId, comment)))
    }.catch { emit(State.failure(it.message.toString())) }.flowOn(Main)

    suspend fun editComment(
        postId: String,
        commentId: String,
        comment: String
    ) = IO {
        // Only the content field changes; date and vote lists keep their values.
        postsStore.document(postId).collection("comments").document(commentId)
            .update(mapOf("content" to comment)).await()
        retrieveAll(postId)
    }

    private suspend fun retrieveAll(postId: String): List<CommentDto> = IO {
        // Sorted by date descending, so the newest comment comes first.
        val remoteComments = postsStore.document(postId).collection("comments")
            .orderBy("date", Query.Direction.DESCENDING)
            .get().await().toObjects(Comment::class.java)
        // Each comment makes one author lookup and one replies request in turn, so ten comments
        // mean twenty further calls.
        remoteComments.map {
            val author = userRepository.getUserById(it.author)
            // replyCount is the size of this same list, so it counts only what getReplies returns
            // for the argument 3.
            val replies = replyRepository.getReplies(postId, it.id, 3)
            // A missing author is replaced by a default User so the comment still appears.
            CommentDto(
                user = author ?: User(),
                comment = it,
                replyCount = replies.size,
                topReplies = replies,
            )
        }
    }

    /**
     * Toggles the current user's upvote: with no prior vote the author gets +1; after a downvote,
     * which is removed, +2; if already upvoted, the upvote is removed and the author gets -1.
     */
    suspend fun likeComment(postId: String, id: String): Comment? {
        val snap = postsStore.document(postId).collection("comments").document(id).get().await()
        val comment = snap.toObject(Comment::class.java)
        var reputationUp = true
        var deVoteRemoved = false
        if (comment != null) {
            val uid = currentUser?.uid
            deVoteRemoved = comment.deVotedBy.contains(uid)
            reputationUp = !comment.upVotedBy.contains(uid)
            postsStore.document(postId).collection("comments").document(id)
                .update(
                    mapOf(
                        "upVotedBy" to if (reputationUp) FieldValue.arrayUnion(uid ?: "") else FieldValue.arrayRemove(uid ?: ""),
                        "deVotedBy" to FieldValue.arrayRemove(uid ?: "")
                    )
                ).await()
        }
        // Returns the comment as read before the update, so its vote arrays do not show this
        // change; a missing comment returns null with no reputation change.
        val currentCommentAuthor = comment?.author ?: return null
        val user = userRepository.getUserById(currentCommentAuthor)
        Firebase.firestore.collection("users")
            .document(user?.id ?: "")
            .update("reputation", FieldValue.increment(if (reputationUp) (if (deVoteRemoved) 2L else 1L) else -1L))
        return comment
    }

    /**
     * Mirror of likeComment: with no prior vote the author gets -1; after an upvote, which is
     * removed, -2; if already downvoted, the downvote is removed and the author gets +1.
     */
    suspend fun dislikeComment(postId: String, id: String): Comment? {
        val snap = postsStore.document(postId).collection("comments").document(id).get().await()
        val comment = snap.toObject(Comment::class.java)
        var deVoteAdded = true
        var upVoteRemoved = false
        if (comment != null) {
            val uid = currentUser?.uid
            upVoteRemoved = comment.upVotedBy.contains(uid)
            deVoteAdded = !comment.deVotedBy.contains(uid)
            postsStore.document(postId).collection("comments").document(id)
                .update(
                    mapOf(
                        "upVotedBy" to FieldValue.arrayRemove(uid ?: ""),
                        "deVotedBy" to if (deVoteAdded) FieldValue.arrayUnion(uid ?: "") else FieldValue.arrayRemove(uid ?: "")
                    )
                ).await()
        }
        // As in likeComment, the returned comment holds the vote arrays from before the update.
        val currentCommentAuthor = comment?.author ?: return null
        val user = userRepository.getUserById(currentCommentAuthor)
        Firebase.firestore.collection("users")
            .document(user?.id ?: "")
            .update("reputation", FieldValue.increment(if (deVoteAdded) (if (upVoteRemoved) -2L else -1L) else 1L))
        return comment
    }


    /**
     * Has no flowOn, so createReply and the refresh run in the collector's context.
     */
    fun reply(
        postId: String,
        replyingToCommentId: String,
        body: String,
        movieData: PostViewModel.Attachment?
    ): Flow<State<List<CommentDto>>> = flow {
        emit(State.loading())
        // The reply is written first, so the list loaded next already includes it.
        replyRepository.createReply(postId, replyingToCommentId, body, movieData)
        emit(State.success(retrieveAll(postId)))
    }.catch { emit(State.failure(it.message.toString())) }

}
