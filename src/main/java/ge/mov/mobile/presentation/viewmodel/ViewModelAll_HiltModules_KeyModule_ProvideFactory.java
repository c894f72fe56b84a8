/*
 * Wraps the ViewModelAll key string, "ge.mov.mobile.presentation.viewmodel.ViewModelAll", in a
 * Dagger Factory. All calls to create() return one shared, stateless instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewModelAll_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ViewModelAll_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if KeyModule.provide yields null.
    return Preconditions.checkNotNullFromProvides(ViewModelAll_HiltModules.KeyModule.provide());
  }

  /**
   * Lazy holder: INSTANCE is built once, on the first call to create().
   */
  private static final class InstanceHolder {
    private static final ViewModelAll_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewModelAll_HiltModules_KeyModule_ProvideFactory();
  }
}
