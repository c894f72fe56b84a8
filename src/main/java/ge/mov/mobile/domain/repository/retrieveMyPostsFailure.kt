/*
 * Reports an error on a post-list flow as a failure with its message only.
 */
package ge.mov.mobile.domain.repository

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.PostDto
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<State<List<PostDto>>>.retrieveMyPostsFailure(e: Throwable) {
    emit(State.failure(e.message))
}
