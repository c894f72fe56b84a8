/*
 * Creates SplashViewModel instances for injection, using a UserRepository supplied by a provider.
 * get() resolves the provider on each call, while newInstance accepts a repository that is already
 * resolved.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.UserRepository;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  public SplashViewModel_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SplashViewModel get() {
    // The repository is looked up at call time, not at construction, and each call returns a new
    // view model.
    return newInstance(userRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new SplashViewModel_Factory(userRepositoryProvider);
  }

  /**
   * Static entry point that lets callers build the view model without a factory instance.
   */
  public static SplashViewModel newInstance(UserRepository userRepository) {
    return new SplashViewModel(userRepository);
  }
}
