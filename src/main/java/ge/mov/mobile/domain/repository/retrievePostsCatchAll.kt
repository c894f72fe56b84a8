/*
 * Turns any exception into a failure state with its message on a post-list flow.
 */
package ge.mov.mobile.domain.repository

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.PostDto
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<List<PostDto>>>.retrievePostsCatchAll(e: Throwable) {
    emit(State.failure(e.message))
}
