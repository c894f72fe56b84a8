/*
 * Serves the FragmentSavedMoviesViewModel key string as a Dagger Factory. get() and the static
 * provide() both read KeyModule.provide() through a non-null check, and create() always returns
 * one shared instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentSavedMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FragmentSavedMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FragmentSavedMoviesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * This holder defers building the shared factory until create() first refers to it.
   */
  private static final class InstanceHolder {
    private static final FragmentSavedMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FragmentSavedMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
