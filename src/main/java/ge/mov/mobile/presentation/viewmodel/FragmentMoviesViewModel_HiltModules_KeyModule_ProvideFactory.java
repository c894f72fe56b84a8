/*
 * Serves the FragmentMoviesViewModel key string as a Dagger Factory. get() forwards to the static
 * provide(), which reads KeyModule.provide() and rejects null, and create() always returns one
 * shared instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FragmentMoviesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The shared factory is built only when create() first triggers loading of this holder.
   */
  private static final class InstanceHolder {
    private static final FragmentMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
