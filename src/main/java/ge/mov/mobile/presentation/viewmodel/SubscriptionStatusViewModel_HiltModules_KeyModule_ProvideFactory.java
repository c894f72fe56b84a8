/*
 * Exposes the SubscriptionStatusViewModel key string,
 * "ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel", as a Dagger Factory. get()
 * and provide() return the same value, and create() reuses one stateless instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SubscriptionStatusViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SubscriptionStatusViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule.provide would raise NullPointerException here instead of spreading
    // into the set.
    return Preconditions.checkNotNullFromProvides(SubscriptionStatusViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The class loader runs this initializer once, on first use, which makes create() lazy and
   * thread-safe.
   */
  private static final class InstanceHolder {
    private static final SubscriptionStatusViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SubscriptionStatusViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
