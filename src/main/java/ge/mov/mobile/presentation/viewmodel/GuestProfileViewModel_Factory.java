/*
 * Builds GuestProfileViewModel for Dagger from Providers of UserRepository and PostRepository.
 * get() resolves them in that order and passes them to newInstance, so every call yields a new
 * view model. Callers that already hold both repositories can use newInstance directly.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.PostRepository;
import ge.mov.mobile.domain.repository.UserRepository;

import javax.inject.Provider;

public final class GuestProfileViewModel_Factory implements Factory<GuestProfileViewModel> {
  private final Provider<UserRepository> usersRepositoryProvider;

  private final Provider<PostRepository> postsRepositoryProvider;

  public GuestProfileViewModel_Factory(Provider<UserRepository> usersRepositoryProvider,
      Provider<PostRepository> postsRepositoryProvider) {
    this.usersRepositoryProvider = usersRepositoryProvider;
    this.postsRepositoryProvider = postsRepositoryProvider;
  }

  @Override
  public GuestProfileViewModel get() {
    // Both Providers are read at call time, never in the constructor, so nothing is fetched until
    // a view model is requested.
    return newInstance(usersRepositoryProvider.get(), postsRepositoryProvider.get());
  }

  public static GuestProfileViewModel_Factory create(
      Provider<UserRepository> usersRepositoryProvider,
      Provider<PostRepository> postsRepositoryProvider) {
    return new GuestProfileViewModel_Factory(usersRepositoryProvider, postsRepositoryProvider);
  }

  /**
   * The user repository comes first and the post repository second, matching
   * GuestProfileViewModel's constructor.
   */
  public static GuestProfileViewModel newInstance(UserRepository usersRepository,
      PostRepository postsRepository) {
    return new GuestProfileViewModel(usersRepository, postsRepository);
  }
}
