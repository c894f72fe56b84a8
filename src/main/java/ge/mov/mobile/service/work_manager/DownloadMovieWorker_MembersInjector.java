/*
 * Sets the db field of an existing DownloadMovieWorker to an OfflineMovieDao. injectMembers takes
 * the value from the stored Provider, and the static injectDb accepts it directly.
 * DownloadMovieWorker_Factory calls injectDb after construction.
 */
package ge.mov.mobile.service.work_manager;

import dagger.MembersInjector;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;

import javax.inject.Provider;

public final class DownloadMovieWorker_MembersInjector implements MembersInjector<DownloadMovieWorker> {
  private final Provider<OfflineMovieDao> dbProvider;

  public DownloadMovieWorker_MembersInjector(Provider<OfflineMovieDao> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<DownloadMovieWorker> create(
      Provider<OfflineMovieDao> dbProvider) {
    return new DownloadMovieWorker_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(DownloadMovieWorker instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(DownloadMovieWorker instance, OfflineMovieDao db) {
    // Assigns the field directly, so db must stay non-final and visible to this package.
    instance.db = db;
  }
}
