/*
 * Edits a comment and writes every state the update flow emits into the comments holder.
 */
package ge.mov.mobile.presentation.viewmodel

internal suspend fun PostViewModel.runUpdateComment(postId: String, commentId: String, comment: String) {
    commentRepository.updateComment(postId, commentId, comment).collect { _comments.value = it }
}
