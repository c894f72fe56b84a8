/*
 * Creates ProfileViewModel objects for Dagger from providers of user, post, movie and billing
 * repositories. The constructor, also reachable through the static create, just stores the four
 * providers. get() resolves each one at call time and passes the results to newInstance, which
 * calls the ProfileViewModel constructor. No repository or view model is cached here, so any reuse
 * of instances depends on how the providers themselves are bound.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.BillingRepository;
import ge.mov.mobile.domain.repository.MovieRepository;
import ge.mov.mobile.domain.repository.PostRepository;
import ge.mov.mobile.domain.repository.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  // The four provider fields are final and set once in the constructor, so a given factory always
  // builds from the same set of providers.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  public ProfileViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.postRepositoryProvider = postRepositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  @Override
  public ProfileViewModel get() {
    // The order here is user, post, movie, billing, matching newInstance.
    return newInstance(userRepositoryProvider.get(), postRepositoryProvider.get(), movieRepositoryProvider.get(), billingRepositoryProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PostRepository> postRepositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<BillingRepository> billingRepositoryProvider) {
    return new ProfileViewModel_Factory(userRepositoryProvider, postRepositoryProvider, movieRepositoryProvider, billingRepositoryProvider);
  }

  public static ProfileViewModel newInstance(UserRepository userRepository,
      PostRepository postRepository, MovieRepository movieRepository,
      BillingRepository billingRepository) {
    return new ProfileViewModel(userRepository, postRepository, movieRepository, billingRepository);
  }
}
