/*
 * Supplies the MovieFilesViewModel key string as a Factory; get() and the static provide() both
 * return KeyModule's value after a null check.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MovieFilesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MovieFilesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws a NullPointerException if KeyModule.provide() ever returns
    // null.
    return Preconditions.checkNotNullFromProvides(MovieFilesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MovieFilesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MovieFilesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
