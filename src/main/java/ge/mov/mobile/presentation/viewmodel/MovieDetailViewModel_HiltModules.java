/*
 * Registers MovieDetailViewModel with Hilt in two parts: BindsModule puts the view model into a
 * string-keyed map of ViewModel bindings, and KeyModule adds the same key to a set of strings.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MovieDetailViewModel_HiltModules {
  private MovieDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel")
    public abstract ViewModel binds(MovieDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the StringKey above, which is the class's fully qualified
      // name.
      return "ge.mov.mobile.presentation.viewmodel.MovieDetailViewModel";
    }
  }
}
