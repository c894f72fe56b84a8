/*
 * Deletes the post through the post repository without reloading or updating any view-model state.
 */
package ge.mov.mobile.presentation.viewmodel

internal class DeletePostAction(
    private val viewModel: PostViewModel,
    private val postId: String
) {
    suspend operator fun invoke() {
        viewModel.postRepository.delete(postId)
    }
}
