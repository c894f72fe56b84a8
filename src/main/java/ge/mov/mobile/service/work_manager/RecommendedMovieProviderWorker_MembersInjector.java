/*
 * Fills the api and db fields of an existing RecommendedMovieProviderWorker. injectMembers pulls
 * both values from the stored Providers, first api and then db. The static injectApi and injectDb
 * take their values directly, and RecommendedMovieProviderWorker_Factory calls them in that same
 * order after construction.
 */
package ge.mov.mobile.service.work_manager;

import dagger.MembersInjector;

import ge.mov.mobile.data.local.dao.RecommendedMoviesDao;
import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

public final class RecommendedMovieProviderWorker_MembersInjector implements MembersInjector<RecommendedMovieProviderWorker> {
  private final Provider<APIService> apiProvider;

  private final Provider<RecommendedMoviesDao> dbProvider;

  public RecommendedMovieProviderWorker_MembersInjector(Provider<APIService> apiProvider,
      Provider<RecommendedMoviesDao> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<RecommendedMovieProviderWorker> create(
      Provider<APIService> apiProvider, Provider<RecommendedMoviesDao> dbProvider) {
    return new RecommendedMovieProviderWorker_MembersInjector(apiProvider, dbProvider);
  }

  @Override
  public void injectMembers(RecommendedMovieProviderWorker instance) {
    // Each call asks both providers afresh, so injecting twice may assign new instances, depending
    // on the providers' scope.
    injectApi(instance, apiProvider.get());
    injectDb(instance, dbProvider.get());
  }

  public static void injectApi(RecommendedMovieProviderWorker instance, APIService api) {
    // Direct assignment requires api to be non-final and visible to this package.
    instance.api = api;
  }

  public static void injectDb(RecommendedMovieProviderWorker instance, RecommendedMoviesDao db) {
    // Direct assignment requires db to be non-final and visible to this package.
    instance.db = db;
  }
}
