/*
 * Supplies PersonMovieViewModel instances from a MovieRepository provider: construction stores the
 * provider, get() resolves it and calls newInstance, and newInstance calls the view model
 * constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.MovieRepository;

import javax.inject.Provider;

public final class PersonMovieViewModel_Factory implements Factory<PersonMovieViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  public PersonMovieViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public PersonMovieViewModel get() {
    // The provider is resolved on each call, so the repository's lifetime follows the provider's
    // scoping while the view model is always new.
    return newInstance(movieRepositoryProvider.get());
  }

  public static PersonMovieViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider) {
    return new PersonMovieViewModel_Factory(movieRepositoryProvider);
  }

  public static PersonMovieViewModel newInstance(MovieRepository movieRepository) {
    return new PersonMovieViewModel(movieRepository);
  }
}
