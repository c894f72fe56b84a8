/*
 * Builds OptionsViewModel from a MovieRepository provider. The provider is stored on construction
 * and resolved only inside get(), which forwards the repository to newInstance. newInstance calls
 * the view model constructor and can also be used without a provider.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.MovieRepository;

import javax.inject.Provider;

public final class OptionsViewModel_Factory implements Factory<OptionsViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  public OptionsViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public OptionsViewModel get() {
    // No caching happens here: each call yields a fresh view model.
    return newInstance(movieRepositoryProvider.get());
  }

  public static OptionsViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider) {
    return new OptionsViewModel_Factory(movieRepositoryProvider);
  }

  public static OptionsViewModel newInstance(MovieRepository movieRepository) {
    return new OptionsViewModel(movieRepository);
  }
}
