/*
 * Dagger factory for PreferencesManager. Each get() takes the Context from its provider, and
 * AppModule constructs a new PreferencesManager around it.
 */
package ge.mov.mobile.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class AppModule_ProvidePreferenceManagerFactory implements Factory<PreferencesManager> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidePreferenceManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesManager get() {
    return providePreferenceManager(contextProvider.get());
  }

  public static AppModule_ProvidePreferenceManagerFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidePreferenceManagerFactory(contextProvider);
  }

  /**
   * Static entry for callers that hold a Context; checkNotNullFromProvides turns a null result
   * into a NullPointerException.
   */
  public static PreferencesManager providePreferenceManager(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePreferenceManager(context));
  }
}
