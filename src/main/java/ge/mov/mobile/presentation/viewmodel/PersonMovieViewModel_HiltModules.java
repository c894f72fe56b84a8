/*
 * Makes PersonMovieViewModel known to Hilt: BindsModule enters the view model into a string-keyed
 * ViewModel map, and KeyModule enters the same key into a string set.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PersonMovieViewModel_HiltModules {
  private PersonMovieViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key is the class's fully qualified name and must equal the string returned by
     * KeyModule.provide().
     */
    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel")
    public abstract ViewModel binds(PersonMovieViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ge.mov.mobile.presentation.viewmodel.PersonMovieViewModel";
    }
  }
}
