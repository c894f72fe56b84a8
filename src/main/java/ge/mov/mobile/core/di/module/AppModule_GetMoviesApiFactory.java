/*
 * Dagger factory for APIService. Each get() takes the Retrofit from its provider and lets
 * AppModule create the service, building a new one on every call.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.remote.service.APIService;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AppModule_GetMoviesApiFactory implements Factory<APIService> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_GetMoviesApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public APIService get() {
    return getMoviesApi(retrofitProvider.get());
  }

  public static AppModule_GetMoviesApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_GetMoviesApiFactory(retrofitProvider);
  }

  /**
   * AppModule is a Kotlin object, hence INSTANCE; a null result throws NullPointerException.
   */
  public static APIService getMoviesApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getMoviesApi(retrofit));
  }
}
