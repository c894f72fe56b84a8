/*
 * Registers ProfileViewModel with Hilt's view model support. BindsModule binds the instance into a
 * ViewModel map under its class-name key, and KeyModule adds that key to a String set so the two
 * entries line up.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This abstract @Binds method has no body; Dagger maps the ProfileViewModel binding straight
    // to the ViewModel type.
    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.ProfileViewModel")
    public abstract ViewModel binds(ProfileViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ge.mov.mobile.presentation.viewmodel.ProfileViewModel";
    }
  }
}
