/*
 * Flow collector that copies each comment-list state it receives straight into the view model's
 * comments holder, replacing the previous value without merging.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto
import kotlinx.coroutines.flow.FlowCollector

internal class CommentAddCollector(
    private val viewModel: PostViewModel
) : FlowCollector<State<List<CommentDto>>> {

    override suspend fun emit(value: State<List<CommentDto>>) {
        viewModel._comments.value = value
    }
}
