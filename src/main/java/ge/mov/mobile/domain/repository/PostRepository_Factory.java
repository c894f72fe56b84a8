/*
 * Produces PostRepository objects by resolving a UserRepository from the held provider on each
 * get() and passing it to the constructor.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  public PostRepository_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostRepository get() {
    return newInstance(userRepositoryProvider.get());
  }

  public static PostRepository_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new PostRepository_Factory(userRepositoryProvider);
  }

  /**
   * Wraps the constructor for direct use when a UserRepository is already available.
   */
  public static PostRepository newInstance(UserRepository userRepository) {
    return new PostRepository(userRepository);
  }
}
