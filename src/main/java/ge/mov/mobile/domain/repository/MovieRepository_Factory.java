/*
 * Creates MovieRepository instances from a remote APIService and three local DAOs for movies,
 * subscriptions and reminders. get() resolves each provider once per call and passes the four
 * results by position to the constructor through newInstance. create() only stores the providers,
 * so nothing is resolved until get().
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.data.local.dao.ReminderDao;
import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

public final class MovieRepository_Factory implements Factory<MovieRepository> {
  private final Provider<APIService> apiProvider;

  private final Provider<MovieDao> dbProvider;

  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  private final Provider<ReminderDao> reminderDaoProvider;

  public MovieRepository_Factory(Provider<APIService> apiProvider, Provider<MovieDao> dbProvider,
      Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<ReminderDao> reminderDaoProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.reminderDaoProvider = reminderDaoProvider;
  }

  @Override
  public MovieRepository get() {
    // Arguments follow the constructor order api, movie DAO, subscription DAO, reminder DAO; a
    // provider that throws ends the call before any repository exists.
    return newInstance(apiProvider.get(), dbProvider.get(), subscriptionDaoProvider.get(), reminderDaoProvider.get());
  }

  public static MovieRepository_Factory create(Provider<APIService> apiProvider,
      Provider<MovieDao> dbProvider, Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<ReminderDao> reminderDaoProvider) {
    return new MovieRepository_Factory(apiProvider, dbProvider, subscriptionDaoProvider, reminderDaoProvider);
  }

  /**
   * Direct constructor wrapper for callers that already hold all four dependencies.
   */
  public static MovieRepository newInstance(APIService api, MovieDao db,
      SubscriptionDao subscriptionDao, ReminderDao reminderDao) {
    return new MovieRepository(api, db, subscriptionDao, reminderDao);
  }
}
