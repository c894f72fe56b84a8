/*
 * Serves the ViewedMoviesViewModel key string,
 * "ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel", through a Dagger Factory, with
 * get() delegating to the static provide().
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ViewedMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Returns the same holder instance on every call, since the factory keeps no state.
   */
  public static ViewedMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null result from the module would be turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(ViewedMoviesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ViewedMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ViewedMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
