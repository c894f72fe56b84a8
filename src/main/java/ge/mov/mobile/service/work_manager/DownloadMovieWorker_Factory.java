/*
 * Builds DownloadMovieWorker objects in two steps. The constructor runs with the runtime Context
 * and WorkerParameters, and then the db field is set from the stored OfflineMovieDao Provider. get
 * performs both steps, while create and newInstance are static entry points for wiring code.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;

import javax.inject.Provider;

public final class DownloadMovieWorker_Factory {
  private final Provider<OfflineMovieDao> dbProvider;

  public DownloadMovieWorker_Factory(Provider<OfflineMovieDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public DownloadMovieWorker get(Context context, WorkerParameters params) {
    DownloadMovieWorker instance = newInstance(context, params);
    // Injection happens after the constructor returns, so db is still unset while the
    // DownloadMovieWorker constructor runs. Each worker triggers its own dbProvider.get() call.
    DownloadMovieWorker_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static DownloadMovieWorker_Factory create(Provider<OfflineMovieDao> dbProvider) {
    return new DownloadMovieWorker_Factory(dbProvider);
  }

  public static DownloadMovieWorker newInstance(Context context, WorkerParameters params) {
    return new DownloadMovieWorker(context, params);
  }
}
