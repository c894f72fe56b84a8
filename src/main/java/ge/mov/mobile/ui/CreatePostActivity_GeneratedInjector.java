/*
 * Declares the hook through which Hilt injects dependencies into a CreatePostActivity.
 */
package ge.mov.mobile.ui;

public interface CreatePostActivity_GeneratedInjector {
  void injectCreatePostActivity(CreatePostActivity createPostActivity);
}
