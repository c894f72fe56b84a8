/*
 * Registers GuestProfileViewModel with Dagger under its full class name. BindsModule places the
 * injected instance in a String-keyed ViewModel map, and KeyModule adds that same name to a String
 * set.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GuestProfileViewModel_HiltModules {
  private GuestProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.GuestProfileViewModel")
    public abstract ViewModel binds(GuestProfileViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the @StringKey text on binds() exactly, so both entries name one class.
      return "ge.mov.mobile.presentation.viewmodel.GuestProfileViewModel";
    }
  }
}
