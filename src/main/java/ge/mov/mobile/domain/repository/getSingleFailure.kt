/*
 * Converts an error into a failure state for a single-post flow, passing only its message.
 */
package ge.mov.mobile.domain.repository

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.Post
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<Post>>.getSingleFailure(e: Throwable) {
    emit(State.failure(e.message))
}
