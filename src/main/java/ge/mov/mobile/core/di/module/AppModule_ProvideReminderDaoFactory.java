/*
 * Dagger factory for ReminderDao. Each get() pulls AppDatabase from its provider and asks
 * AppModule for that database's reminder DAO.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.local.dao.ReminderDao;
import ge.mov.mobile.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideReminderDaoFactory implements Factory<ReminderDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideReminderDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ReminderDao get() {
    return provideReminderDao(dbProvider.get());
  }

  public static AppModule_ProvideReminderDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideReminderDaoFactory(dbProvider);
  }

  /**
   * Fails with NullPointerException if the module returns null; both get() and direct callers pass
   * through this check.
   */
  public static ReminderDao provideReminderDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideReminderDao(db));
  }
}
