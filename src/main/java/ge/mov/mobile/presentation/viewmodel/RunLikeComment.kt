/*
 * Sets the comments status to loading, likes the comment through the repository, sets it to
 * success, then calls load for the post.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.State.Status

internal suspend fun PostViewModel.runLikeComment(postId: String, id: String) {
    _comments.value = _comments.value.copy(status = Status.LOADING)
    commentRepository.likeComment(postId, id)
    _comments.value = _comments.value.copy(status = Status.SUCCESS)
    load(postId)
}
