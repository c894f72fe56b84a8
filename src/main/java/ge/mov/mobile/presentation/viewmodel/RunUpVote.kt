/*
 * Upvotes the post through the post repository without changing any view state.
 */
package ge.mov.mobile.presentation.viewmodel

internal suspend fun PostViewModel.runUpVote(postId: String) {
    postRepository.upVote(postId)
}
