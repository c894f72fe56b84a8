/*
 * Declares MovieFilesViewModel to Hilt: BindsModule binds the view model into a map of ViewModel
 * keyed by string, and KeyModule contributes that key to a string set.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieFilesViewModel_HiltModules {
  private MovieFilesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel")
    public abstract ViewModel binds(MovieFilesViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ge.mov.mobile.presentation.viewmodel.MovieFilesViewModel";
    }
  }
}
