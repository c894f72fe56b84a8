/*
 * Serves the GuestProfileViewModel key string as a Dagger Factory. get() delegates to the static
 * provide(), which reads KeyModule.provide() and rejects null, and create() always returns one
 * shared instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GuestProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GuestProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(GuestProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder builds that shared factory only when create() first loads it.
   */
  private static final class InstanceHolder {
    private static final GuestProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GuestProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
