/*
 * Builds ViewedMoviesViewModel objects for injection from a MovieRepository provider. The
 * constructor only stores the provider, and get() resolves it on each call. newInstance constructs
 * directly from a repository that is already resolved.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.MovieRepository;

import javax.inject.Provider;

public final class ViewedMoviesViewModel_Factory implements Factory<ViewedMoviesViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  public ViewedMoviesViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
  }

  @Override
  public ViewedMoviesViewModel get() {
    // The provider is queried now, not at factory construction, and a new view model is returned
    // every time.
    return newInstance(movieRepositoryProvider.get());
  }

  public static ViewedMoviesViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider) {
    return new ViewedMoviesViewModel_Factory(movieRepositoryProvider);
  }

  /**
   * Static path that skips providers when a repository is already available.
   */
  public static ViewedMoviesViewModel newInstance(MovieRepository movieRepository) {
    return new ViewedMoviesViewModel(movieRepository);
  }
}
