/*
 * Exposes the WatchViewModel key string, "ge.mov.mobile.presentation.viewmodel.WatchViewModel", as
 * a Dagger Factory. create() hands out one shared instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WatchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WatchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(WatchViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder once, on first access to create().
   */
  private static final class InstanceHolder {
    private static final WatchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WatchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
