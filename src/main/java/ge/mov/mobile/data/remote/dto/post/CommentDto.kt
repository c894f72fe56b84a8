package ge.mov.mobile.data.remote.dto.post

import android.os.Parcelable
import ge.mov.mobile.data.remote.dto.user.User
import kotlinx.parcelize.Parcelize

/**
 * A comment with its author, its reply count and the first of its replies.
 */
@Parcelize
data class CommentDto(
    val user: User,
    val comment: Comment,
    val replyCount: Int,
    val topReplies: List<CommentDto>
) : Parcelable {
    fun hasAttachment(): Boolean =
        (comment.movieId != null && comment.movieAdjaraId != null) || comment.movieData != null
}
