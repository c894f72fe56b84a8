/*
 * Registers DialogViewModel with Hilt's view-model lookup in two halves. BindsModule maps the
 * fully qualified class-name string to the ViewModel binding, and KeyModule adds that same string
 * to a set of keys.
 */
package ge.mov.mobile.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DialogViewModel_HiltModules {
  private DialogViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.ui.DialogViewModel")
    public abstract ViewModel binds(DialogViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string must stay identical to the StringKey above.
      return "ge.mov.mobile.ui.DialogViewModel";
    }
  }
}
