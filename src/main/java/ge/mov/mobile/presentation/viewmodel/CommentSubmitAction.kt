/*
 * Submits the composed text either as a new comment or as a reply, depending on whether the view
 * model holds a reply target, and routes the resulting states into the comments holder.
 */
package ge.mov.mobile.presentation.viewmodel

import kotlinx.coroutines.flow.collectLatest

internal class CommentSubmitAction(
    private val viewModel: PostViewModel,
    private val postId: String,
    private val body: String,
    private val movieData: PostViewModel.Attachment?
) {
    suspend operator fun invoke() {
        // A new comment unless a reply target is selected
        if (viewModel.replyingToCommentId == null) {
            // With collectLatest, a newer state cancels handling of an older one, but the handler
            // only assigns.
            viewModel.commentRepository.addComment(postId, body, movieData)
                .collectLatest(CommentSetHandler(viewModel)::invoke)
        } else {
            viewModel.commentRepository.reply(postId, viewModel.replyingToCommentId!!, body, movieData)
                .collectLatest(CommentReplyHandler(viewModel)::invoke)
        }
    }
}
