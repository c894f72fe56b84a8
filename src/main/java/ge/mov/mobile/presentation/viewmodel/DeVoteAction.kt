/*
 * Withdraws a vote on the post through the post repository and changes no view-model state
 * afterwards.
 */
package ge.mov.mobile.presentation.viewmodel

internal class DeVoteAction(
    private val viewModel: PostViewModel,
    private val postId: String
) {
    suspend operator fun invoke() {
        viewModel.postRepository.deVote(postId)
    }
}
