/*
 * Supplies one string through Dagger's Factory interface by forwarding to
 * SelectGenresViewModel_HiltModules.KeyModule.provide(). The instance methods hold no state, so
 * create() hands out one shared object.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectGenresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelectGenresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if the module returns null,
   * so callers get a non-null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectGenresViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE once, the first time create() touches this class, with
   * no explicit locking.
   */
  private static final class InstanceHolder {
    private static final SelectGenresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectGenresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
