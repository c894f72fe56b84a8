/*
 * Assembles MainRepository in two steps: get() first constructs it from an APIService, a MovieDao,
 * a SubscriptionDao, an IPAddressService and a PreferencesManager, then sets the preferences field
 * it inherits from BaseRepository. Two separate PreferencesManager providers are held, one for
 * each step, and the field write comes after the constructor returns.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.core.util.PreferencesManager;
import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.data.remote.service.APIService;
import ge.mov.mobile.data.remote.service.IPAddressService;

import javax.inject.Provider;

public final class MainRepository_Factory implements Factory<MainRepository> {
  private final Provider<APIService> apiProvider;

  private final Provider<MovieDao> dbProvider;

  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<IPAddressService> ipServiceProvider;

  private final Provider<PreferencesManager> prefsProvider;

  /**
   * Feeds only the inherited BaseRepository field, not the constructor; prefsProvider supplies the
   * constructor argument.
   */
  private final Provider<PreferencesManager> preferencesProvider;

  public MainRepository_Factory(Provider<APIService> apiProvider, Provider<MovieDao> dbProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<IPAddressService> ipServiceProvider, Provider<PreferencesManager> prefsProvider,
      Provider<PreferencesManager> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.ipServiceProvider = ipServiceProvider;
    this.prefsProvider = prefsProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MainRepository get() {
    MainRepository instance = newInstance(apiProvider.get(), dbProvider.get(), subscriptionDaoProvider.get(), ipServiceProvider.get(), prefsProvider.get());
    // Runs after construction, so code inside the MainRepository constructor sees the inherited
    // field before this assignment. The manager set here comes from a second provider call and may
    // or may not be the same object as the constructor's.
    BaseRepository_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MainRepository_Factory create(Provider<APIService> apiProvider,
      Provider<MovieDao> dbProvider, Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<IPAddressService> ipServiceProvider, Provider<PreferencesManager> prefsProvider,
      Provider<PreferencesManager> preferencesProvider) {
    return new MainRepository_Factory(apiProvider, dbProvider, subscriptionDaoProvider, ipServiceProvider, prefsProvider, preferencesProvider);
  }

  public static MainRepository newInstance(APIService api, MovieDao db,
      SubscriptionDao subscriptionDao, IPAddressService ipService, PreferencesManager prefs) {
    return new MainRepository(api, db, subscriptionDao, ipService, prefs);
  }
}
