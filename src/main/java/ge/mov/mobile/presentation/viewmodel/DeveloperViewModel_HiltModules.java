/*
 * Registers DeveloperViewModel with Dagger under its full class name. BindsModule puts the
 * injected instance into a String-keyed ViewModel map, and KeyModule contributes that same name to
 * a set of keys.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DeveloperViewModel_HiltModules {
  private DeveloperViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.DeveloperViewModel")
    public abstract ViewModel binds(DeveloperViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the @StringKey on binds(), so that both entries refer to one class.
      return "ge.mov.mobile.presentation.viewmodel.DeveloperViewModel";
    }
  }
}
