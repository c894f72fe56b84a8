/*
 * Creates SavedViewModel objects for Dagger from providers of a main repository, a movie
 * repository and a movie DAO. The constructor and create only keep the providers. get() resolves
 * all three on each call and passes the results to newInstance, which calls the SavedViewModel
 * constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.domain.repository.MainRepository;
import ge.mov.mobile.domain.repository.MovieRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SavedViewModel_Factory implements Factory<SavedViewModel> {
  // repositoryProvider is the MainRepository source, and movieRepositoryProvider is a separate
  // MovieRepository source.
  private final Provider<MainRepository> repositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  private final Provider<MovieDao> dbProvider;

  public SavedViewModel_Factory(Provider<MainRepository> repositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider, Provider<MovieDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public SavedViewModel get() {
    // The order is main repository, movie repository, DAO, matching newInstance; the providers are
    // queried afresh on every call.
    return newInstance(repositoryProvider.get(), movieRepositoryProvider.get(), dbProvider.get());
  }

  public static SavedViewModel_Factory create(Provider<MainRepository> repositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider, Provider<MovieDao> dbProvider) {
    return new SavedViewModel_Factory(repositoryProvider, movieRepositoryProvider, dbProvider);
  }

  public static SavedViewModel newInstance(MainRepository repository,
      MovieRepository movieRepository, MovieDao db) {
    return new SavedViewModel(repository, movieRepository, db);
  }
}
