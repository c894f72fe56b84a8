/*
 * Builds ClearDownloadsWorker objects in two steps. First the constructor runs with the runtime
 * Context and WorkerParameters, then the db field is set from the stored OfflineMovieDao Provider.
 * get ties the two steps together, while create and newInstance are static entry points for wiring
 * code.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;

import javax.inject.Provider;

public final class ClearDownloadsWorker_Factory {
  private final Provider<OfflineMovieDao> dbProvider;

  public ClearDownloadsWorker_Factory(Provider<OfflineMovieDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public ClearDownloadsWorker get(Context context, WorkerParameters params) {
    ClearDownloadsWorker instance = newInstance(context, params);
    // The field is set only after construction, so the ClearDownloadsWorker constructor cannot use
    // db. Each worker triggers its own dbProvider.get() call.
    ClearDownloadsWorker_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static ClearDownloadsWorker_Factory create(Provider<OfflineMovieDao> dbProvider) {
    return new ClearDownloadsWorker_Factory(dbProvider);
  }

  public static ClearDownloadsWorker newInstance(Context context, WorkerParameters params) {
    return new ClearDownloadsWorker(context, params);
  }
}
