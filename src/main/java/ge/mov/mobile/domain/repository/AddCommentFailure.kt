/*
 * Logs a thrown error's message, or empty text if it has none, then emits that message as a
 * failure state on a comment-list flow.
 */
package ge.mov.mobile.domain.repository

import android.util.Log
import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<State<List<CommentDto>?>>.addCommentFailure(e: Throwable) {
    Log.d("CommentRepository", e.message ?: "")
    emit(State.failure(e.message))
}
