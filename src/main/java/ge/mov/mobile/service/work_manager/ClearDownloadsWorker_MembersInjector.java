/*
 * Sets the db field of an existing ClearDownloadsWorker to an OfflineMovieDao. injectMembers pulls
 * that value from the stored Provider, while the static injectDb takes it as an argument.
 * ClearDownloadsWorker_Factory calls injectDb right after construction.
 */
package ge.mov.mobile.service.work_manager;

import dagger.MembersInjector;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;

import javax.inject.Provider;

public final class ClearDownloadsWorker_MembersInjector implements MembersInjector<ClearDownloadsWorker> {
  private final Provider<OfflineMovieDao> dbProvider;

  public ClearDownloadsWorker_MembersInjector(Provider<OfflineMovieDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<ClearDownloadsWorker> create(Provider<OfflineMovieDao> dbProvider) {
    return new ClearDownloadsWorker_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(ClearDownloadsWorker instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(ClearDownloadsWorker instance, OfflineMovieDao db) {
    // Writes the field directly, so db must stay visible to this package and must not be final.
    instance.db = db;
  }
}
