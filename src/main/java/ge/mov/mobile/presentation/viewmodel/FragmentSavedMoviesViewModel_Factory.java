/*
 * Builds FragmentSavedMoviesViewModel for Dagger from a MovieRepository Provider and a MovieDao
 * Provider. Both are stored unresolved and read only inside get(), which passes the repository
 * first and the DAO second to newInstance. Each call gives a new view model.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.domain.repository.MovieRepository;

import javax.inject.Provider;

public final class FragmentSavedMoviesViewModel_Factory implements Factory<FragmentSavedMoviesViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  /**
   * Holds the MovieDao despite the db name. It becomes the second constructor argument.
   */
  private final Provider<MovieDao> dbProvider;

  public FragmentSavedMoviesViewModel_Factory(
      Provider<MovieRepository> movieRepositoryProvider, Provider<MovieDao> dbProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public FragmentSavedMoviesViewModel get() {
    return newInstance(movieRepositoryProvider.get(), dbProvider.get());
  }

  public static FragmentSavedMoviesViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider, Provider<MovieDao> dbProvider) {
    return new FragmentSavedMoviesViewModel_Factory(movieRepositoryProvider, dbProvider);
  }

  public static FragmentSavedMoviesViewModel newInstance(MovieRepository movieRepository,
      MovieDao db) {
    return new FragmentSavedMoviesViewModel(movieRepository, db);
  }
}
