/*
 * Dagger factory for MovieDao. get() fetches AppDatabase from its provider and returns the DAO
 * that the database hands out through AppModule.provideMovieDao.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideMovieDaoFactory implements Factory<MovieDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideMovieDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MovieDao get() {
    return provideMovieDao(dbProvider.get());
  }

  public static AppModule_ProvideMovieDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideMovieDaoFactory(dbProvider);
  }

  /**
   * Direct path for a caller that already has the database; a null result becomes a
   * NullPointerException.
   */
  public static MovieDao provideMovieDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMovieDao(db));
  }
}
