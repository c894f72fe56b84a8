/*
 * Emits a failure state carrying the error's message, which may be null, to the comment-list
 * collector, without logging it.
 */
package ge.mov.mobile.domain.repository

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<List<CommentDto>?>>.deleteFailure(e: Throwable) {
    emit(State.failure(e.message))
}
