/*
 * Stores and reads replies kept under a comment in Firestore, at
 * posts/{postId}/comments/{commentId}/replies. Create, delete and edit each make their change and
 * then return the reloaded list from getReplies. Creating a reply also sends a push to the
 * comment's topic through FCMRepository. getReplies turns each stored Comment into a CommentDto by
 * looking up its author through UserRepository. retrieveReplies wraps that lookup in a loading,
 * success or failure Flow.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.fcm.NotificationPayload
import ge.mov.mobile.data.remote.dto.fcm.PushNotification
import ge.mov.mobile.data.remote.dto.post.Comment
import ge.mov.mobile.data.remote.dto.post.CommentDto
import ge.mov.mobile.data.remote.dto.user.User
import ge.mov.mobile.presentation.viewmodel.PostViewModel
import ge.mov.mobile.service.firebase.MoVFirebaseMessagingService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

@Singleton
class ReplyRepository @Inject constructor(
    private val userRepository: UserRepository,
    private val fcmRepository: FCMRepository,
) {

    /**
     * Resolved on first use; getReplyCount builds the same posts path itself instead of using
     * this.
     */
    private val postsStore by lazy { Firebase.firestore.collection("posts") }

    suspend fun createReply(
        postId: String, commentId: String, content: String, movieData: PostViewModel.Attachment? = null
    ): List<CommentDto> = withContext(Dispatchers.IO) {
        // Throws before anything is written when nobody is signed in; the later !! on the same uid
        // relies on this check.
        userRepository.firebaseUser?.uid
            ?: throw Exception("შეცდომა. დაუკავშირდი დეველოპერს.")
        postsStore.document(postId).collection("comments")
            .document(commentId).collection("replies").let {
                val docId = it.document().id
                it.document(docId).set(
                    Comment(
                        id = docId,
                        author = userRepository.firebaseUser?.uid!!,
                        date = System.currentTimeMillis(),
                        content = content,
                        null,
                        null,
                        movieData,
                        emptyList(),
                        emptyList()
                    )
                ).await()

                // Push errors are logged and swallowed: the reply is already stored by then, so a
                // failed notification does not fail createReply.
                try {
                    // Leave the topic while the push is sent, then join it again
                    Firebase.messaging.unsubscribeFromTopic("POST${postId}COMMENT${commentId}").await()
                    // The finally rejoins the topic even if sending throws; if unsubscribing
                    // itself throws, this block is never entered and no resubscribe happens.
                    try {

                    // The topic name joins both ids, e.g. postId p1 and commentId c9 give
                    // POSTp1COMMENTc9; the title prints null for the name if the profile cannot be
                    // mapped to User.
                    fcmRepository.sendPush(
                        PushNotification(
                            "/topics/POST${postId}COMMENT${commentId}",
                            NotificationPayload(
                                fcmToken = "/topics/POST${postId}COMMENT${commentId}",
                                title = "${
                                    userRepository.fireStoreUser.await().toObject(
                                        User::class.java
                                    )?.fullName()
                                }-მა ასევე უპასუხა კომენტარს",
                                message = content,
                                icon = userRepository.firebaseUser?.photoUrl.toString(),
                                type = MoVFirebaseMessagingService.NotificationType.NEW_COMMENT,
                                postId = postId
                            )
                        )
                    )

                    } finally {
                        Firebase.messaging.subscribeToTopic("POST${postId}COMMENT${commentId}").await()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    Firebase.crashlytics.recordException(e)
                }
            }
        return@withContext getReplies(postId, commentId)
    }

    /**
     * Firestore delete does not fail when the reply is already gone, so this still returns the
     * reloaded list.
     */
    suspend fun deleteReply(postId: String, commentId: String, replyId: String) =
        withContext(Dispatchers.IO) {
            postsStore.document(postId).collection("comments")
                .document(commentId).collection("replies").document(replyId).delete().await()
            return@withContext getReplies(postId, commentId)
        }

    suspend fun editReply(
        postId: String, commentId: String, replyId: String, comment: String
    ) = withContext(Dispatchers.IO) {
        postsStore.document(postId).collection("comments")
            .document(commentId).collection("replies").let {
                // update changes only content, keeping author, date and attachments; unlike set,
                // it fails if the reply document does not exist.
                it.document(replyId).update(
                    mapOf(
                        "content" to comment
                    )
                ).await()
            }
        return@withContext getReplies(postId, commentId)
    }

    fun retrieveReplies(
        postId: String, commentId: String
    ): Flow<State<List<CommentDto>>> = flow {
        // Collectors see loading first, then success, or failure with the exception's message
        // through catch.
        emit(State.loading())
        emit(State.success(getReplies(postId, commentId)))
    }.catch {
        emit(State.failure(it.message))
    }.flowOn(Dispatchers.IO)

    suspend fun getReplies(
        postId: String, commentId: String, limit: Int = -1
    ): List<CommentDto> = withContext(Dispatchers.IO) {
        val query = postsStore.document(postId).collection("comments")
            .document(commentId).collection("replies").orderBy("date", Query.Direction.ASCENDING)

        // Any limit of zero or below, including the default -1, means no limit; limit 3 returns
        // the three oldest replies, since ordering is by date ascending.
        val limitedQuery = if (limit > 0) query.limit(limit.toLong()) else query

        return@withContext limitedQuery.get().await().toObjects(Comment::class.java).map {
            // Each reply costs one getUserById call; an author that cannot be found becomes an
            // empty User() rather than dropping the reply.
            CommentDto(
                userRepository.getUserById(it.author) ?: User(),
                it,
                0,
                emptyList()
            )
        }
    }

    /**
     * Downloads every reply document and counts them on the client; unlike the other methods it
     * runs on the caller's dispatcher.
     */
    suspend fun getReplyCount(
        postId: String, commentId: String
    ): Int =
        Firebase.firestore.collection("posts").document(postId)
            .collection("comments").document(commentId)
            .collection("replies")
            .get().await().count()
}
