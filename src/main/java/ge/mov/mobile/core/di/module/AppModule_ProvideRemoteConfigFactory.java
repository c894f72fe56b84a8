/*
 * Dagger factory for RemoteConfig that needs no inputs, so one factory object serves every caller
 * while each get() still builds a new RemoteConfig.
 */
package ge.mov.mobile.core.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.core.util.RemoteConfig;

public final class AppModule_ProvideRemoteConfigFactory implements Factory<RemoteConfig> {
  @Override
  public RemoteConfig get() {
    return provideRemoteConfig();
  }

  public static AppModule_ProvideRemoteConfigFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfig provideRemoteConfig() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRemoteConfig());
  }

  /**
   * The JVM creates INSTANCE once, when create() first touches this holder class.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideRemoteConfigFactory INSTANCE = new AppModule_ProvideRemoteConfigFactory();
  }
}
