/*
 * Loads one post document by id, emitting a loading state first, then success with the mapped
 * post.
 */
package ge.mov.mobile.domain.repository

import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.Post
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

suspend fun FlowCollector<State<Post>>.getSingle(postId: String) {
    emit(State.loading())

    val task = Firebase.firestore.collection("posts").document(postId).get()

    // await throws if the read fails, and a missing document maps to null.
    emit(State.success(task.await().toObject(Post::class.java)))
}
