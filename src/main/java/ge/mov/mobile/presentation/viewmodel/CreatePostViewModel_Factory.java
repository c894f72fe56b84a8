/*
 * Builds CreatePostViewModel for Dagger. The constructor keeps a Provider of PostRepository, and
 * each get() pulls a repository from it and passes it to newInstance, so each call makes a new
 * view model.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.PostRepository;

import javax.inject.Provider;

public final class CreatePostViewModel_Factory implements Factory<CreatePostViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  public CreatePostViewModel_Factory(Provider<PostRepository> postRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
  }

  @Override
  public CreatePostViewModel get() {
    // The Provider is read here rather than in the constructor, so a repository is fetched only
    // when a view model is actually built.
    return newInstance(postRepositoryProvider.get());
  }

  public static CreatePostViewModel_Factory create(
      Provider<PostRepository> postRepositoryProvider) {
    return new CreatePostViewModel_Factory(postRepositoryProvider);
  }

  public static CreatePostViewModel newInstance(PostRepository postRepository) {
    return new CreatePostViewModel(postRepository);
  }
}
