/*
 * Collector used for top-level comments that stores each state from the add-comment flow in the
 * comments holder.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto

internal class CommentSetHandler(
    private val viewModel: PostViewModel
) {
    suspend operator fun invoke(state: State<List<CommentDto>>) {
        viewModel._comments.value = state
    }
}
