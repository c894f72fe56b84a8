/*
 * Registers AuthViewModel with Dagger under its full class name. BindsModule maps that name to the
 * injected instance in a ViewModel map, and KeyModule adds the same name to a set of String keys.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthViewModel_HiltModules {
  private AuthViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.AuthViewModel")
    public abstract ViewModel binds(AuthViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey text on binds() exactly, so the key set and the map name the
      // same view model.
      return "ge.mov.mobile.presentation.viewmodel.AuthViewModel";
    }
  }
}
