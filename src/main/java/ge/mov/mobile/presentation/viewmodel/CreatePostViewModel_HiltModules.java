/*
 * Registers CreatePostViewModel with Dagger under its full class name in two places. One is a
 * ViewModel map entry bound to the injected instance, and the other is a member of a String key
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

public final class CreatePostViewModel_HiltModules {
  private CreatePostViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.CreatePostViewModel")
    public abstract ViewModel binds(CreatePostViewModel viewModel);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Same text as the @StringKey on binds(). Changing one without the other leaves the map
      // entry and the set entry naming different classes.
      return "ge.mov.mobile.presentation.viewmodel.CreatePostViewModel";
    }
  }
}
