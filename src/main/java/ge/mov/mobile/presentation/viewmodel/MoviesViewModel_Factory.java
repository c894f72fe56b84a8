/*
 * Creates MoviesViewModel from one AllMovieRepository provider. The provider is kept unresolved
 * until get(), which fetches a repository and passes it through newInstance to the view model
 * constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.AllMovieRepository;

import javax.inject.Provider;

public final class MoviesViewModel_Factory implements Factory<MoviesViewModel> {
  private final Provider<AllMovieRepository> allMovieRepositoryProvider;

  public MoviesViewModel_Factory(Provider<AllMovieRepository> allMovieRepositoryProvider) {
    this.allMovieRepositoryProvider = allMovieRepositoryProvider;
  }

  @Override
  public MoviesViewModel get() {
    // A new view model is constructed on every call; nothing is cached here.
    return newInstance(allMovieRepositoryProvider.get());
  }

  public static MoviesViewModel_Factory create(
      Provider<AllMovieRepository> allMovieRepositoryProvider) {
    return new MoviesViewModel_Factory(allMovieRepositoryProvider);
  }

  public static MoviesViewModel newInstance(AllMovieRepository allMovieRepository) {
    return new MoviesViewModel(allMovieRepository);
  }
}
