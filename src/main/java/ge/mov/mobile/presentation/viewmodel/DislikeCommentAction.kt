/*
 * Dislikes a comment, marks the comments state as loading and then as successful around the call,
 * and afterwards reloads the post.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.State

internal class DislikeCommentAction(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val id: String
) {
    suspend operator fun invoke() {
        // Requires an existing comments state; copy changes only its status.
        viewModel._comments.value = viewModel._comments.value!!.copy(State.Status.LOADING)
        viewModel.commentRepository.dislikeComment(postId, id)
        viewModel._comments.value = viewModel._comments.value!!.copy(State.Status.SUCCESS)
        viewModel.load(postId)
    }
}
