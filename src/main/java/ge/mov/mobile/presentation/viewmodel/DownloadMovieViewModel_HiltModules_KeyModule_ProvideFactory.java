/*
 * Serves the DownloadMovieViewModel key string as a Dagger Factory. Both get() and the static
 * provide() read KeyModule.provide() through a non-null check, and create() always hands back a
 * single shared instance.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DownloadMovieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DownloadMovieViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DownloadMovieViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating that shared instance until create() first loads it.
   */
  private static final class InstanceHolder {
    private static final DownloadMovieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DownloadMovieViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
