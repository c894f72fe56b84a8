/*
 * Dagger factory for the shared OkHttpClient. get() takes a Context from its provider and calls
 * AppModule.provideOkhttpClient, which builds a new client with the Remote Config User-Agent on
 * each call.
 */
package ge.mov.mobile.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class AppModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideOkhttpClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideOkhttpClient(contextProvider.get());
  }

  public static AppModule_ProvideOkhttpClientFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideOkhttpClientFactory(contextProvider);
  }

  /**
   * A null client from the module throws NullPointerException here.
   */
  public static OkHttpClient provideOkhttpClient(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkhttpClient(context));
  }
}
