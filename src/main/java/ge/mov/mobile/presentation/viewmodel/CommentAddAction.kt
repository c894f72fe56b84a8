/*
 * Sends a new comment with optional movie references through the view model's comment repository
 * and stores every resulting state in the comments holder.
 */
package ge.mov.mobile.presentation.viewmodel

internal class CommentAddAction(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val body: String,
    private val movieId: Int?,
    private val movieAdjaraId: Int?
) {
    suspend operator fun invoke() {
        viewModel.commentRepository.addComment(postId, body, movieId, movieAdjaraId)
            .collect(CommentAddCollector(viewModel))
    }
}
