/*
 * Supplies the RecommendedMoviesViewModel key string as a Dagger Factory. get() forwards to the
 * static provide(), which reads KeyModule.provide() and rejects null, while create() returns one
 * shared instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecommendedMoviesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static RecommendedMoviesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null never reaches
    // the key set.
    return Preconditions.checkNotNullFromProvides(RecommendedMoviesViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecommendedMoviesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendedMoviesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
