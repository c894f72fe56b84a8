/*
 * Registers RecommendedMoviesViewModel with Hilt. BindsModule contributes the instance to a
 * ViewModel map under its fully qualified class name, and KeyModule adds that same name to a
 * String set.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecommendedMoviesViewModel_HiltModules {
  private RecommendedMoviesViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel")
    public abstract ViewModel binds(RecommendedMoviesViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    // KeyModule has only a static @Provides method, so its private constructor keeps it from being
    // instantiated.
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ge.mov.mobile.presentation.viewmodel.RecommendedMoviesViewModel";
    }
  }
}
