/*
 * Registers ReplyViewModel with Hilt. BindsModule maps the instance into the ViewModel map under
 * its class-name key, and KeyModule puts that key into a String set.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReplyViewModel_HiltModules {
  private ReplyViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // This key and the string returned by KeyModule.provide() have to stay identical.
    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.ReplyViewModel")
    public abstract ViewModel binds(ReplyViewModel vm);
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
      return "ge.mov.mobile.presentation.viewmodel.ReplyViewModel";
    }
  }
}
