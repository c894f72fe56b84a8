/*
 * Dagger factory for the movie Retrofit. get() pulls an OkHttpClient from the provider and calls
 * AppModule.getRetrofit, which reads the base URL from Remote Config.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class AppModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_GetRetrofitFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return getRetrofit(clientProvider.get());
  }

  public static AppModule_GetRetrofitFactory create(Provider<OkHttpClient> clientProvider) {
    return new AppModule_GetRetrofitFactory(clientProvider);
  }

  /**
   * Static form for callers that already hold a client; a null result fails at once.
   */
  public static Retrofit getRetrofit(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getRetrofit(client));
  }
}
