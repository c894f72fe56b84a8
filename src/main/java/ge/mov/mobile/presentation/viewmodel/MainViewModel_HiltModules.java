/*
 * Registers MainViewModel with Dagger under its full class name. BindsModule binds the injected
 * instance into a String-keyed ViewModel map, and KeyModule contributes the same name to a set of
 * String keys.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainViewModel_HiltModules {
  private MainViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.MainViewModel")
    public abstract ViewModel binds(MainViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey on binds(), so the key set and the map agree on this
      // class.
      return "ge.mov.mobile.presentation.viewmodel.MainViewModel";
    }
  }
}
