/*
 * Makes ViewedMoviesViewModel injectable by its fully qualified name. BindsModule places the view
 * model in a string-keyed ViewModel map. KeyModule adds the same name to a set of strings.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewedMoviesViewModel_HiltModules {
  private ViewedMoviesViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger supplies the injected ViewedMoviesViewModel as the value for this key.
     */
    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel")
    public abstract ViewModel binds(ViewedMoviesViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ge.mov.mobile.presentation.viewmodel.ViewedMoviesViewModel";
    }
  }
}
