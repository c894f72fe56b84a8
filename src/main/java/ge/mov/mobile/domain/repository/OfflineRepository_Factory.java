/*
 * Builds OfflineRepository objects around an OfflineMovieDao taken from the held provider on every
 * get() call, with no other dependencies and no field injection.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;

import javax.inject.Provider;

public final class OfflineRepository_Factory implements Factory<OfflineRepository> {
  private final Provider<OfflineMovieDao> offlineDaoProvider;

  public OfflineRepository_Factory(Provider<OfflineMovieDao> offlineDaoProvider) {
    this.offlineDaoProvider = offlineDaoProvider;
  }

  @Override
  public OfflineRepository get() {
    return newInstance(offlineDaoProvider.get());
  }

  public static OfflineRepository_Factory create(Provider<OfflineMovieDao> offlineDaoProvider) {
    return new OfflineRepository_Factory(offlineDaoProvider);
  }

  /**
   * Static path that builds the repository from a DAO already in hand; get() also goes through it.
   */
  public static OfflineRepository newInstance(OfflineMovieDao offlineDao) {
    return new OfflineRepository(offlineDao);
  }
}
