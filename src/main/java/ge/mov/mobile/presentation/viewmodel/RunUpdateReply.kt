/*
 * Edits a reply through the reply repository, then calls load with the same post id.
 */
package ge.mov.mobile.presentation.viewmodel

internal suspend fun PostViewModel.runUpdateReply(
    postId: String,
    commentId: String,
    replyId: String,
    comment: String
) {
    replyRepository.editReply(
        postId, commentId, replyId, comment
    )
    load(postId)
}
