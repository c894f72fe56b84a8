/*
 * Logs an error's message, empty if it is null, then emits the unchanged message as a failure
 * state.
 */
package ge.mov.mobile.domain.repository

import android.util.Log
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<List<CommentDto>?>>.getAllCommentsFailure(e: Throwable) {
    Log.d("CommentRepository", e.message ?: "")
    emit(State.failure(e.message))
}
