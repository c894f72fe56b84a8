/*
 * Builds DownloadMovieViewModel for Dagger from four Providers: an EpisodeRepository, a
 * MovieRepository, a SavedStateHandle and an OfflineMovieDao. The constructor only stores them.
 * get() resolves all four at call time and passes them to newInstance in the view model's
 * constructor order, so each call yields a new view model. create() is a static shortcut to the
 * constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;
import ge.mov.mobile.domain.repository.EpisodeRepository;
import ge.mov.mobile.domain.repository.MovieRepository;

import javax.inject.Provider;

public final class DownloadMovieViewModel_Factory implements Factory<DownloadMovieViewModel> {
  private final Provider<EpisodeRepository> repositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Named dbProvider but typed to the offline movie DAO. It supplies the last constructor
   * argument.
   */
  private final Provider<OfflineMovieDao> dbProvider;

  public DownloadMovieViewModel_Factory(Provider<EpisodeRepository> repositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfflineMovieDao> dbProvider) {
    this.repositoryProvider = repositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public DownloadMovieViewModel get() {
    // The get() calls run in constructor order: episode repository, movie repository, saved-state
    // handle, then the DAO.
    return newInstance(repositoryProvider.get(), movieRepositoryProvider.get(), savedStateHandleProvider.get(), dbProvider.get());
  }

  public static DownloadMovieViewModel_Factory create(
      Provider<EpisodeRepository> repositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<OfflineMovieDao> dbProvider) {
    return new DownloadMovieViewModel_Factory(repositoryProvider, movieRepositoryProvider, savedStateHandleProvider, dbProvider);
  }

  public static DownloadMovieViewModel newInstance(EpisodeRepository repository,
      MovieRepository movieRepository, SavedStateHandle savedStateHandle, OfflineMovieDao db) {
    return new DownloadMovieViewModel(repository, movieRepository, savedStateHandle, db);
  }
}
