/*
 * Pages discussion posts out of Firestore, keying each page by the query snapshot that holds it.
 * Every load fetches the following page up front to use as the next key. It then builds display
 * items with author and comment count while, at the same time, marking each post as seen by the
 * signed-in user. Paging only appends, and refresh restarts from the first query.
 */
package ge.mov.mobile.presentation.paging.posts

import android.util.Log
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.firebase.auth.ktx.auth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.QuerySnapshot
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.firestore.ktx.toObject
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.data.remote.dto.post.Post
import ge.mov.mobile.data.remote.dto.post.PostDto
import ge.mov.mobile.data.remote.dto.user.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import kotlinx.coroutines.tasks.await

class DiscussPagingSource(private val query: Query) :
    PagingSource<QuerySnapshot, PostDto>() {

    override suspend fun load(params: LoadParams<QuerySnapshot>): LoadResult<QuerySnapshot, PostDto> {
        return try {
            val TAG = "DiscussPagingSource"
            val time = System.currentTimeMillis()
            // The first load reads 5 documents; later loads reuse the snapshot the previous load
            // fetched as nextPage, which holds up to 7.
            val currentPage = params.key ?: query.limit(5).get().await()
            // An empty first page, such as a title nobody has posted about yet, is the end of the list.
            val lastDocumentSnapshot = currentPage.documents.lastOrNull()
                ?: return LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
            // Fetched before building items so its emptiness decides nextKey; after a first page
            // of 5, this reads the next 7 after the fifth document.
            val nextPage = query
                .startAfter(lastDocumentSnapshot)
                .limit(7)
                .get()
                .await()

            val posts = currentPage.toObjects(Post::class.java)
            val items = ArrayList<PostDto>()

            withContext(Dispatchers.IO) {

                // Both blocks walk the same posts list on IO threads, and only the second writes
                // items; awaitAll rethrows a failure into the outer catch.
                awaitAll(async {
                    // add a seen UID.
                    for (post in posts) {
                        // Failures are only printed, so a post that cannot be marked seen still
                        // appears.
                        try {
                            Firebase.firestore
                                .collection("posts")
                                .document(post.id)
                                .update("seenBy", FieldValue.arrayUnion(Firebase.auth.currentUser!!.uid)).await()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }, async {
                    // goes through the posts constructing the items we display
                    for (post in posts) {
                        // A missing author document yields a default User instead of dropping the
                        // post.
                        val user =
                            Firebase.firestore.collection("users").document(post.authorUid)
                                .get().await()
                                .toObject<User>() ?: User()

                        // The count comes from reading the whole comments subcollection of each
                        // post.
                        val postComments = Firebase.firestore.collection("posts")
                            .document(post.id)
                            .collection("comments").get().await()

                        val postDto = PostDto(
                            author = user,
                            post = post,
                            comments = postComments.size(),
                            isUpVoted = post.upVotedBy.contains(Firebase.auth.currentUser?.uid),
                            isDeVoted = post.deVotedBy.contains(Firebase.auth.currentUser?.uid)
                        )

                        // Items keep the query order because posts are handled one at a time.
                        items.add(postDto)
                    }
                })

            }

            Log.d(TAG, "RETRIEVED IN ${System.currentTimeMillis() - time}ms")
            // An empty following snapshot becomes a null key, which tells Paging the list has
            // ended.
            LoadResult.Page(
                data = items, prevKey = null, nextKey = nextPage.takeUnless { it.isEmpty }
            )
        } catch (e: Exception) {
            Log.e("DiscussPagingSource", e.message.toString())
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<QuerySnapshot, PostDto>): QuerySnapshot? {
        return null
    }
}
