/*
 * Builds RecommendedMovieProviderWorker objects from the runtime Context and WorkerParameters.
 * After construction it fills two fields, api from an APIService Provider and db from a
 * RecommendedMoviesDao Provider. get runs construction and both injections, while create and
 * newInstance serve as static entry points for wiring code.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import ge.mov.mobile.data.local.dao.RecommendedMoviesDao;
import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

public final class RecommendedMovieProviderWorker_Factory {
  /**
   * Supplies the api field; get queries it once per worker built.
   */
  private final Provider<APIService> apiProvider;

  /**
   * Supplies the db field; get queries it once per worker built.
   */
  private final Provider<RecommendedMoviesDao> dbProvider;

  public RecommendedMovieProviderWorker_Factory(Provider<APIService> apiProvider,
      Provider<RecommendedMoviesDao> dbProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
  }

  public RecommendedMovieProviderWorker get(Context context, WorkerParameters params) {
    RecommendedMovieProviderWorker instance = newInstance(context, params);
    // Both fields are set only after the constructor returns, so the
    // RecommendedMovieProviderWorker constructor cannot use api or db. api is assigned first, then
    // db, which matters only if either provider has side effects.
    RecommendedMovieProviderWorker_MembersInjector.injectApi(instance, apiProvider.get());
    RecommendedMovieProviderWorker_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static RecommendedMovieProviderWorker_Factory create(Provider<APIService> apiProvider,
      Provider<RecommendedMoviesDao> dbProvider) {
    return new RecommendedMovieProviderWorker_Factory(apiProvider, dbProvider);
  }

  public static RecommendedMovieProviderWorker newInstance(Context context,
      WorkerParameters params) {
    return new RecommendedMovieProviderWorker(context, params);
  }
}
