/*
 * Registers FragmentSavedMoviesViewModel with Dagger under its full class name. BindsModule binds
 * the injected instance into a String-keyed ViewModel map, and KeyModule adds the same name to a
 * set of String keys.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FragmentSavedMoviesViewModel_HiltModules {
  private FragmentSavedMoviesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.FragmentSavedMoviesViewModel")
    public abstract ViewModel binds(FragmentSavedMoviesViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds(), so the set entry and the map entry describe
      // the same view model.
      return "ge.mov.mobile.presentation.viewmodel.FragmentSavedMoviesViewModel";
    }
  }
}
