/*
 * Builds SettingsViewModel objects for dependency injection from an OfflineRepository and a
 * MovieDao. The instance form keeps providers and only resolves them when get() runs. The static
 * newInstance takes dependencies that are already resolved.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.domain.repository.OfflineRepository;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * Held as providers rather than values, so each get() asks for a fresh lookup.
   */
  private final Provider<OfflineRepository> repositoryProvider;

  private final Provider<MovieDao> movieDaoProvider;

  public SettingsViewModel_Factory(Provider<OfflineRepository> repositoryProvider,
      Provider<MovieDao> movieDaoProvider) {
    this.repositoryProvider = repositoryProvider;
    this.movieDaoProvider = movieDaoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Java evaluates arguments left to right, so the repository is fetched before the DAO. Each
    // call constructs a new view model.
    return newInstance(repositoryProvider.get(), movieDaoProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<OfflineRepository> repositoryProvider, Provider<MovieDao> movieDaoProvider) {
    return new SettingsViewModel_Factory(repositoryProvider, movieDaoProvider);
  }

  public static SettingsViewModel newInstance(OfflineRepository repository, MovieDao movieDao) {
    return new SettingsViewModel(repository, movieDao);
  }
}
