/*
 * Provides the PersonMovieViewModel key through Factory<String>; both get() and provide() return
 * KeyModule's string after checkNotNullFromProvides.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PersonMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PersonMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PersonMovieViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single shared factory is created lazily the first time create() reads INSTANCE, relying on
   * JVM class initialisation for thread safety.
   */
  private static final class InstanceHolder {
    private static final PersonMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PersonMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
