/*
 * Binds ViewModelAll into Dagger by its fully qualified class name. BindsModule maps that name to
 * the view model, and KeyModule contributes the same name to a set of strings.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ViewModelAll_HiltModules {
  private ViewModelAll_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.ViewModelAll")
    public abstract ViewModel binds(ViewModelAll vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ge.mov.mobile.presentation.viewmodel.ViewModelAll";
    }
  }
}
