/*
 * Dagger factory for the FCM API. Each get() takes an OkHttpClient from the provider and lets
 * AppModule build a Retrofit service against the host from viux.fcm.url.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.remote.service.FCMNotificationAPI;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class AppModule_ProvideFcmNotificationApiFactory implements Factory<FCMNotificationAPI> {
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_ProvideFcmNotificationApiFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public FCMNotificationAPI get() {
    return provideFcmNotificationApi(clientProvider.get());
  }

  public static AppModule_ProvideFcmNotificationApiFactory create(Provider<OkHttpClient> clientProvider) {
    return new AppModule_ProvideFcmNotificationApiFactory(clientProvider);
  }

  /**
   * The static method lets callers reach the module without a factory instance; a null result
   * throws NullPointerException.
   */
  public static FCMNotificationAPI provideFcmNotificationApi(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFcmNotificationApi(client));
  }
}
