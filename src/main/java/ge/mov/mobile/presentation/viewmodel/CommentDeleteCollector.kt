/*
 * Flow collector for comment deletion that overwrites the view model's comments holder with each
 * emitted state, so observers see every state in emission order.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.State
import ge.mov.mobile.data.remote.dto.post.CommentDto
import kotlinx.coroutines.flow.FlowCollector

internal class CommentDeleteCollector(
    private val viewModel: PostViewModel
) : FlowCollector<State<List<CommentDto>>> {
    override suspend fun emit(value: State<List<CommentDto>>) {
        viewModel._comments.value = value
    }
}
