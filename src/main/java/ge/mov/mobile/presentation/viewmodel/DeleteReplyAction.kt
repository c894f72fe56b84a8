/*
 * Deletes a reply under the comment replyTo, then reloads the post so the displayed comments
 * reflect the removal.
 */
package ge.mov.mobile.presentation.viewmodel

internal class DeleteReplyAction(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val replyTo: String,
    private val id: String
) {
    suspend operator fun invoke() {
        viewModel.replyRepository.deleteReply(postId, replyTo, id)
        viewModel.load(postId)
    }
}
