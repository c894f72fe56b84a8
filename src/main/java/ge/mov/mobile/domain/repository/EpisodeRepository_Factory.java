/*
 * Supplies EpisodeRepository instances that combine the remote APIService with two local DAOs, one
 * for offline movies and one for subscriptions. Each get() resolves the three providers in
 * declaration order and passes the results to the constructor through newInstance.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;
import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

public final class EpisodeRepository_Factory implements Factory<EpisodeRepository> {
  private final Provider<APIService> apiProvider;

  private final Provider<OfflineMovieDao> offlineDaoProvider;

  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  public EpisodeRepository_Factory(Provider<APIService> apiProvider,
      Provider<OfflineMovieDao> offlineDaoProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider) {
    this.apiProvider = apiProvider;
    this.offlineDaoProvider = offlineDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
  }

  @Override
  public EpisodeRepository get() {
    // Arguments go in the order api, offline DAO, subscription DAO; swapping the two DAO providers
    // would not compile because their types differ.
    return newInstance(apiProvider.get(), offlineDaoProvider.get(), subscriptionDaoProvider.get());
  }

  public static EpisodeRepository_Factory create(Provider<APIService> apiProvider,
      Provider<OfflineMovieDao> offlineDaoProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider) {
    return new EpisodeRepository_Factory(apiProvider, offlineDaoProvider, subscriptionDaoProvider);
  }

  /**
   * Direct construction path that takes dependencies that are already resolved.
   */
  public static EpisodeRepository newInstance(APIService api, OfflineMovieDao offlineDao,
      SubscriptionDao subscriptionDao) {
    return new EpisodeRepository(api, offlineDao, subscriptionDao);
  }
}
