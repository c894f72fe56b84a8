/*
 * Reads and writes discussion posts in the Firestore "posts" collection and joins each post with
 * its author from "users" and the signed-in user's vote flags. Listing and single-post reads
 * return cold flows that emit a loading state, then a success or failure state, and run upstream
 * on the IO dispatcher. Creating, editing and deleting a post are plain suspend calls, and the
 * flow-returning post and edit methods wrap them. Voting changes the vote arrays on a post and
 * then changes the author's reputation. Posts are stamped with "lastInteraction" so the feeds can
 * sort by recent activity.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.ktx.messaging
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.Comment
import ge.mov.mobile.data.remote.dto.post.Post
import ge.mov.mobile.data.remote.dto.post.PostDto
import ge.mov.mobile.data.remote.dto.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton scope gives every injection site one shared instance, and the lazily created
 * collection references are shared with it.
 */
@Singleton
class PostRepository @Inject constructor(
    private val userRepository: UserRepository,
) {

    /**
     * A getter rather than a stored value, so each access reads the current sign-in state and a
     * sign-out between calls is picked up.
     */
    private val currentUser: FirebaseUser? get() = Firebase.auth.currentUser
    /**
     * Voting and creating reach this same "users" path through Firebase.firestore directly, not
     * through this property.
     */
    private val userStore: CollectionReference by lazy { Firebase.firestore.collection("users") }
    private val postStore: CollectionReference by lazy { Firebase.firestore.collection("posts") }

    /**
     * Nothing is emitted until the flow is collected, and each collection makes a new fetch.
     */
    fun getSingle(postId: String): Flow<State<Post>> {
        return flow {
            emit(State.loading())
            // The `!!` turns a missing or unmappable document into an exception, which the catch
            // below reports as a failure.
            val post = postStore.document(postId).get().await().toObject(Post::class.java)!!
            emit(State.success(post))
        }.catch {
            emit(State.failure(it.message.toString()))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Loads the whole feed, newest interaction first, with each entry's comment count left at 0.
     */
    fun retrievePosts() : Flow<State<List<PostDto>>> {
        return flow {
            emit(State.loading())
            val postDtoList = mutableListOf<PostDto>()
            // Sorting on "lastInteraction" descending puts posts that were just voted on at the
            // top, because the vote methods rewrite that field.
            val posts =
                postStore.orderBy("lastInteraction", Query.Direction.DESCENDING).get()
                    .await().toObjects(Post::class.java)
            // Authors are fetched one at a time, so a feed of N posts costs N + 1 reads. A missing
            // author document falls back to an empty User so the post still shows.
            posts.forEach { post ->
                val user =
                    userStore.document(post.authorUid).get().await().toObject(User::class.java)
                        ?: User()

                // With no signed-in user the uid is null, so both flags are false unless a vote
                // list contains null.
                val voteAdded = post.upVotedBy.contains(currentUser?.uid)
                val voteRemoved = post.deVotedBy.contains(currentUser?.uid)

                postDtoList.add(PostDto(author = user, post = post, comments = 0, isUpVoted = voteAdded, isDeVoted = voteRemoved))
            }
            emit(State.success(postDtoList))
        }.catch {
            emit(State.failure(it.message.toString()))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Filters posts to one movie by "refMovieId" and counts each post's comments, so every post
     * costs two extra reads.
     */
    fun retrievePosts(id: Int): Flow<State<List<PostDto>>> {
        return flow {
            emit(State.loading())
            val postDtoList = mutableListOf<PostDto>()
            val posts = postStore.whereEqualTo(
                "refMovieId",
                id
            ).orderBy("lastInteraction", Query.Direction.DESCENDING).get()
                .await().toObjects(Post::class.java)
            posts.forEach { post ->
                val user =
                    userStore.document(post.authorUid).get().await().toObject(User::class.java)
                // Reads every comment document only to take the count; replies in the
                // sub-collections are not included.
                val commentCount = postStore.document(post.id)
                    .collection("comments").get().await().toObjects(Comment::class.java).size

                val voteAdded = post.upVotedBy.contains(currentUser?.uid)
                val voteRemoved = post.deVotedBy.contains(currentUser?.uid)

                postDtoList.add(PostDto(author = user ?: User(), post = post, comments = commentCount, isUpVoted = voteAdded, isDeVoted = voteRemoved))
            }
            emit(State.success(postDtoList))
        }.catch {
            emit(State.failure(it.message.toString()))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Lists one author's posts by creation "date", not by last interaction, so votes do not
     * reorder this list.
     */
    fun retrieveMyPosts(userId: String): Flow<State<List<PostDto>>> {
        return flow {
            emit(State.loading())
            val postDtoList = mutableListOf<PostDto>()
            val posts =
                postStore.whereEqualTo("authorUid", userId).orderBy("date", Query.Direction.DESCENDING)
                    .get().await()
                    .toObjects(
                        Post::class.java
                    )
            posts.forEach { post ->
                val user =
                    userStore.document(post.authorUid).get().await().toObject(User::class.java)

                // Counts via the snapshot size without mapping the documents, which gives the same
                // number as the mapping in the movie feed.
                val commentCount = postStore
                    .document(post.id).collection("comments").get().await().size()

                val voteAdded = post.upVotedBy.contains(currentUser?.uid)
                val voteRemoved = post.deVotedBy.contains(currentUser?.uid)

                postDtoList.add(PostDto(author = user ?: User(), post = post, comments = commentCount, isUpVoted = voteAdded, isDeVoted = voteRemoved))
            }
            emit(State.success(postDtoList))
        }.catch {
            emit(State.failure(it.message.toString()))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Counts the signed-in user's posts by reading every matching document.
     */
    suspend fun getMyPostsCount() : Int = withContext(Dispatchers.IO){
        postStore.whereEqualTo("authorUid", currentUser?.uid ?: "").get().await().size()
    }

    fun post(
        attachedMovieId: Int,
        adjaraId: Int,
        attachedMovieName: String,
        attachedMovieNameGeo: String,
        attachedMovieNameEng: String,
        attachedMovieImage: String,
        body: String
    ): Flow<State<Boolean>> {
        return flow<State<Boolean>> {
            emit(State.loading())
            // A missing user aborts before any write, and the exception message becomes the
            // failure state.
            if (currentUser?.uid == null) throw Exception("შეცდომა. დაუკავშირდით დეველოპერს: developer@mail.example")
            create(
                attachedMovieId,
                adjaraId,
                attachedMovieName,
                attachedMovieNameGeo,
                attachedMovieNameEng,
                attachedMovieImage,
                body
            )
            // Success is emitted only after create finishes, which includes the topic subscription
            // and the optional reputation update.
            emit(State.success())
        }.catch {
            emit(State.failure(it.message.toString()))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Runs the work for post; the caller must have checked for a signed-in user, or the author uid
     * falls back to an empty string.
     */
    suspend fun create(
        attachedMovieId: Int,
        adjaraId: Int,
        attachedMovieName: String,
        attachedMovieNameGeo: String,
        attachedMovieNameEng: String,
        attachedMovieImage: String,
        body: String
    ) {
        withContext(Dispatchers.IO) {
            // document() makes a new ID on the device without writing, so the same ID can be
            // stored inside the post before the set.
            val postId = postStore.document().id
            val post = Post(
                postId,
                currentUser?.uid ?: "",
                System.currentTimeMillis(),
                "",
                body,
                attachedMovieName,
                attachedMovieNameGeo,
                attachedMovieNameEng,
                attachedMovieImage,
                attachedMovieId,
                adjaraId,
                listOf(),
                listOf()
            )
            // Subscribes the author to the topic "POST" plus the new ID, after the write has been
            // acknowledged.
            postStore.document(postId).set(post).await()
            // Subscribe to topic
            Firebase.messaging.subscribeToTopic("POST$postId").await()
            // Awards 3 reputation only when the post has a movie image and both movie IDs are at
            // least 0; this update is not awaited.
            if (post.refMovieImage.isNotEmpty() && post.refMovieId > -1 && post.adjaraId > -1) {
                Firebase.firestore.collection("users").document(currentUser?.uid ?: "").update("reputation", FieldValue.increment(3L))
            }
        }
    }

    /**
     * Same loading, success and failure shape as post, with the work done in doEdit.
     */
    fun edit(
        postId: String,
        newContent: String,
    ): Flow<State<Boolean>> {
        return flow<State<Boolean>> {
            emit(State.loading())
            doEdit(postId, newContent)
            emit(State.success())
        }.catch {
            emit(State.failure(it.message.toString()))
        }.flowOn(Dispatchers.IO)
    }

    suspend fun doEdit(
        postId: String,
        newContent: String
    ): Void? = withContext(Dispatchers.IO) {
        // update writes only "content" and fails if the document does not exist; votes and
        // "lastInteraction" are left as they are.
        postStore.document(postId).update(
            mapOf(
                "content" to newContent,
            )
        ).await()
    }

    // Toggles the current user's up vote and adjusts the author's reputation
    suspend fun upVote(postId: String): Post? = withContext(Dispatchers.IO) {
        // Get post
        val post = postStore.document(postId).get().await().toObject(Post::class.java)
            ?: return@withContext null
        // A null uid becomes an empty string in the array operations below.
        val uid = currentUser?.uid
        val deVoteRemoved = post.deVotedBy.contains(uid)
        // Toggle example: a user who had down-voted gives upVoteAdded = true and deVoteRemoved =
        // true, so reputation changes by +2. Voting up again on a post already up-voted removes
        // the vote and gives -1.
        val upVoteAdded = !post.upVotedBy.contains(uid)
        postStore.document(postId).update(
            mapOf(
                "upVotedBy" to if (upVoteAdded) FieldValue.arrayUnion(uid ?: "") else FieldValue.arrayRemove(uid ?: ""),
                "deVotedBy" to FieldValue.arrayRemove(uid ?: ""),
                "lastInteraction" to System.currentTimeMillis(),
            )
        ).await()
        // update reputation
        val user = userRepository.getUserById(post.authorUid)
        // Looks up the author through userRepository and increments the document with that user's
        // ID; this write is not awaited.
        Firebase.firestore.collection("users").document(user?.id ?: "").update(
            mapOf(
                "reputation" to FieldValue.increment(if (upVoteAdded) (if (deVoteRemoved) 2L else 1L) else -1L)
            )
        )
        post
    }

    // Toggles the current user's down vote and adjusts the author's reputation
    suspend fun deVote(postId: String) : Post? = withContext(Dispatchers.IO) {
        // Returns the post as it was before the update, so callers see the old vote lists.
        val post = postStore.document(postId).get().await().toObject(Post::class.java)
            ?: return@withContext null
        val uid = currentUser?.uid
        val upVoteRemoved = post.upVotedBy.contains(uid)
        // Mirror of upVote: a fresh down vote that replaces an up vote gives -2, a plain fresh
        // down vote gives -1, and taking an existing down vote back gives +1.
        val deVoteAdded = !post.deVotedBy.contains(uid)
        postStore.document(postId).update(
            mapOf(
                "upVotedBy" to FieldValue.arrayRemove(uid ?: ""),
                "deVotedBy" to if (deVoteAdded) FieldValue.arrayUnion(uid ?: "") else FieldValue.arrayRemove(uid ?: ""),
                "lastInteraction" to System.currentTimeMillis(),
            )
        ).await()
        // update reputation
        val user = userRepository.getUserById(post.authorUid)
        Firebase.firestore.collection("users").document(user?.id ?: "").update("reputation", FieldValue.increment(if (deVoteAdded) (if (upVoteRemoved) -2L else -1L) else 1L))
        post
    }

    /**
     * Firestore does not delete sub-collections along with their parent, so replies, then
     * comments, then the post are deleted one by one.
     */
    suspend fun delete(postId: String) : Void? = withContext(Dispatchers.IO) {
        val commentsWithSubCollection = postStore.document(postId).collection(
            "comments"
        ).get().await().toObjects(Comment::class.java)
        // Each reply is deleted before its comment, so the comment ID is still known when its
        // "replies" collection is reached.
        commentsWithSubCollection.forEach { comment ->
            //get comment replies
            val currentRepliesCollection = postStore.document(postId).collection("comments")
                .document(comment.id).collection("replies")
            val replies: List<Comment> = currentRepliesCollection.get().await().toObjects(Comment::class.java)
            //delete replies
            replies.forEach { reply ->
                currentRepliesCollection.document(reply.id).delete().await()
            }
            //delete comment
            postStore.document(postId).collection("comments")
                .document(comment.id).delete().await()
        }
        // The post document goes last, after all of its comment documents have been removed.
        postStore.document(postId).delete().await()
    }
}
