/*
 * Dagger factory for the IP lookup service. Each get() asks the provider for an OkHttpClient and
 * passes it to AppModule.getIPAddressAPI, so the factory holds no instance of its own.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.remote.service.IPAddressService;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class AppModule_GetIPAddressAPIFactory implements Factory<IPAddressService> {
  private final Provider<OkHttpClient> clientProvider;

  public AppModule_GetIPAddressAPIFactory(Provider<OkHttpClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public IPAddressService get() {
    return getIPAddressAPI(clientProvider.get());
  }

  public static AppModule_GetIPAddressAPIFactory create(Provider<OkHttpClient> clientProvider) {
    return new AppModule_GetIPAddressAPIFactory(clientProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException if the module method returns null.
   */
  public static IPAddressService getIPAddressAPI(OkHttpClient client) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.getIPAddressAPI(client));
  }
}
