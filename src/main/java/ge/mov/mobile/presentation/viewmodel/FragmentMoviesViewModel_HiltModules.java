/*
 * Registers FragmentMoviesViewModel with Dagger under its full class name. BindsModule maps that
 * name to the injected instance inside a ViewModel map, and KeyModule contributes the same name to
 * a String set.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FragmentMoviesViewModel_HiltModules {
  private FragmentMoviesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.FragmentMoviesViewModel")
    public abstract ViewModel binds(FragmentMoviesViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey text on binds() character for character, so both entries point
      // at one class.
      return "ge.mov.mobile.presentation.viewmodel.FragmentMoviesViewModel";
    }
  }
}
