/*
 * Dagger factory for SubscriptionDao, bound through AppModule.provideMovieSubscriptionDao. Each
 * get() takes the database from its provider and asks it for subscriptionDao().
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideMovieSubscriptionDaoFactory implements Factory<SubscriptionDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideMovieSubscriptionDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public SubscriptionDao get() {
    return provideMovieSubscriptionDao(dbProvider.get());
  }

  public static AppModule_ProvideMovieSubscriptionDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideMovieSubscriptionDaoFactory(dbProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null DAO fails at once with a
   * NullPointerException rather than later at use.
   */
  public static SubscriptionDao provideMovieSubscriptionDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMovieSubscriptionDao(db));
  }
}
