/*
 * Deletes a comment from a post and passes each resulting state to the view model's comments
 * holder.
 */
package ge.mov.mobile.presentation.viewmodel

internal class CommentDeleteAction(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val id: String
) {
    suspend operator fun invoke() {
        viewModel.commentRepository.delete(postId, id)
            .collect(CommentDeleteCollector(viewModel))
    }
}
