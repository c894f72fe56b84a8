/*
 * Registers DownloadMovieViewModel with Dagger under its full class name. BindsModule adds the
 * injected instance to a String-keyed ViewModel map, and KeyModule places the identical name into
 * a String set alongside other view model keys.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadMovieViewModel_HiltModules {
  private DownloadMovieViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel")
    public abstract ViewModel binds(DownloadMovieViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the @StringKey text on binds(), or the set and the map stop naming the
      // same class.
      return "ge.mov.mobile.presentation.viewmodel.DownloadMovieViewModel";
    }
  }
}
