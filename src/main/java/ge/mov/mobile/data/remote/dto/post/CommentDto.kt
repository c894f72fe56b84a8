package ge.mov.mobile.data.remote.dto.post

import ge.mov.mobile.data.remote.dto.user.User

/**
 * A comment with its author, its reply count and the first of its replies.
 */
data class CommentDto(
    val user: User,
    val comment: Comment,
    val replyCount: Int,
    val topReplies: List<CommentDto>
) {
    fun hasAttachment(): Boolean =
        (comment.movieId != null && comment.movieAdjaraId != null) || comment.movieData != null
}
