/*
 * Creates WatchRepository instances from an APIService, an IPAddressService and a SubscriptionDao,
 * resolving all three on each get() call. The constructor and create() store the providers
 * unresolved, and newInstance passes the results by position.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.data.remote.service.APIService;
import ge.mov.mobile.data.remote.service.IPAddressService;

import javax.inject.Provider;

public final class WatchRepository_Factory implements Factory<WatchRepository> {
  private final Provider<APIService> apiProvider;

  private final Provider<IPAddressService> ipApiProvider;

  /**
   * Holds the SubscriptionDao provider, whose result is passed as the constructor's third argument
   * after the API and IP services.
   */
  private final Provider<SubscriptionDao> dbProvider;

  public WatchRepository_Factory(Provider<APIService> apiProvider,
      Provider<IPAddressService> ipApiProvider, Provider<SubscriptionDao> dbProvider) {
    this.apiProvider = apiProvider;
    this.ipApiProvider = ipApiProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public WatchRepository get() {
    return newInstance(apiProvider.get(), ipApiProvider.get(), dbProvider.get());
  }

  public static WatchRepository_Factory create(Provider<APIService> apiProvider,
      Provider<IPAddressService> ipApiProvider, Provider<SubscriptionDao> dbProvider) {
    return new WatchRepository_Factory(apiProvider, ipApiProvider, dbProvider);
  }

  /**
   * Constructor wrapper used by get(); the argument order is api, IP service, DAO.
   */
  public static WatchRepository newInstance(APIService api, IPAddressService ipApi,
      SubscriptionDao db) {
    return new WatchRepository(api, ipApi, db);
  }
}
