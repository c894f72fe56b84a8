/*
 * Dagger factory for RecommendedMoviesDao. get() resolves AppDatabase through its provider and
 * returns that database's recommendedMoviesDao() by way of AppModule.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.local.dao.RecommendedMoviesDao;
import ge.mov.mobile.data.local.db.AppDatabase;

import javax.inject.Provider;

public final class AppModule_ProvideRecommendedMoviesDaoFactory implements Factory<RecommendedMoviesDao> {
  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRecommendedMoviesDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public RecommendedMoviesDao get() {
    return provideRecommendedMoviesDao(dbProvider.get());
  }

  public static AppModule_ProvideRecommendedMoviesDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRecommendedMoviesDaoFactory(dbProvider);
  }

  /**
   * Callers that already have the database can use this directly; a null DAO throws
   * NullPointerException instead of reaching the caller.
   */
  public static RecommendedMoviesDao provideRecommendedMoviesDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRecommendedMoviesDao(db));
  }
}
