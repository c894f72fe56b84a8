/*
 * Sets the authority from the signed-in user's role, falling back to USER, then streams the post
 * and its comments into their holders.
 */
package ge.mov.mobile.presentation.viewmodel

import ge.mov.mobile.core.util.Role

import kotlinx.coroutines.flow.collectLatest

internal suspend fun PostViewModel.runLoad(postId: String) {
    val userRole = firebaseUser?.let {
        userRepository.getUserById(it.uid)?.role ?: Role.USER
    } ?: Role.USER

    authority = userRole

    postRepository.getSingle(postId).collectLatest { _post.value = it }

    // Starts only after the post flow completes, because collectLatest suspends until then.
    commentRepository.getAllComments(postId).collectLatest { _comments.value = it }
}
