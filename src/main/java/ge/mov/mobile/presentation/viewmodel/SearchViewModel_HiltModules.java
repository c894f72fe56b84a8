/*
 * Registers SearchViewModel with Hilt. BindsModule adds the instance to a ViewModel map under its
 * class-name key, and KeyModule adds that key to a String set, so both must carry the same text.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SearchViewModel_HiltModules {
  /**
   * This class is not instantiable; only its nested modules are used.
   */
  private SearchViewModel_HiltModules() {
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
    @StringKey("ge.mov.mobile.presentation.viewmodel.SearchViewModel")
    public abstract ViewModel binds(SearchViewModel vm);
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
      return "ge.mov.mobile.presentation.viewmodel.SearchViewModel";
    }
  }
}
