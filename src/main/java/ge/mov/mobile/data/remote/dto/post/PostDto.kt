/*
 * Pairs a post with its author, a comment count and two vote flags.
 */
package ge.mov.mobile.data.remote.dto.post

import ge.mov.mobile.data.remote.dto.user.User

data class PostDto(
    var author: User =  User(),
    var post: Post = Post(),
    var comments : Int,
    var isUpVoted : Boolean = false,
    var isDeVoted : Boolean = false
)
