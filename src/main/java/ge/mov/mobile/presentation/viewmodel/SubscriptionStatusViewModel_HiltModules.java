/*
 * Makes SubscriptionStatusViewModel injectable by name. BindsModule places it into a map of
 * ViewModel keyed by its fully qualified class name. KeyModule puts that same name into a set of
 * strings.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SubscriptionStatusViewModel_HiltModules {
  private SubscriptionStatusViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key and the KeyModule literal must stay equal, or the map entry and set entry
     * would name different classes.
     */
    @Binds
    @IntoMap
    @StringKey("ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel")
    public abstract ViewModel binds(SubscriptionStatusViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "ge.mov.mobile.presentation.viewmodel.SubscriptionStatusViewModel";
    }
  }
}
