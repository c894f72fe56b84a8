/*
 * Dagger factory for OfflineMovieDao. get() resolves AppDatabase through its provider on every
 * call, then returns that database's offline movie DAO by way of AppModule.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.local.dao.OfflineMovieDao;
import ge.mov.mobile.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideOfflineMovieDaoFactory implements Factory<OfflineMovieDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideOfflineMovieDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public OfflineMovieDao get() {
    return provideOfflineMovieDao(dbProvider.get());
  }

  public static AppModule_ProvideOfflineMovieDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideOfflineMovieDaoFactory(dbProvider);
  }

  /**
   * Usable without a factory instance; a null from the module throws NullPointerException.
   */
  public static OfflineMovieDao provideOfflineMovieDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOfflineMovieDao(db));
  }
}
