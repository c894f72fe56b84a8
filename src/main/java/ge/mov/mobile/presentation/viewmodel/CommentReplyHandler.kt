/*
 * Collector used for replies that stores each state from the reply flow directly in the comments
 * holder.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto

internal class CommentReplyHandler(
    private val viewModel: PostViewModel
) {
    suspend operator fun invoke(state: State<List<CommentDto>>) {
        viewModel._comments.value = state
    }
}
