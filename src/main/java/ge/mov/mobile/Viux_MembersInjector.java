/*
 * Fills the two injected fields of Viux from providers: injectMembers pulls one value from each
 * provider in turn and hands it to the matching static setter, which writes the field directly.
 */
package ge.mov.mobile;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class Viux_MembersInjector implements MembersInjector<Viux> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  private final Provider<PreferencesManager> preferenceManagerProvider;

  public Viux_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
    this.preferenceManagerProvider = preferenceManagerProvider;
  }

  public static MembersInjector<Viux> create(
      Provider<HiltWorkerFactory> workerFactoryProvider,
      Provider<PreferencesManager> preferenceManagerProvider) {
    return new Viux_MembersInjector(workerFactoryProvider, preferenceManagerProvider);
  }

  @Override
  public void injectMembers(Viux instance) {
    // Each call asks the provider again, and whether the same object comes back depends on how it
    // is bound.
    injectWorkerFactory(instance, workerFactoryProvider.get());
    injectPreferenceManager(instance, preferenceManagerProvider.get());
  }

  /**
   * Static so a caller can inject a value it already holds without going through a provider.
   */
  public static void injectWorkerFactory(Viux instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }

  public static void injectPreferenceManager(Viux instance, PreferencesManager preferenceManager) {
    instance.preferenceManager = preferenceManager;
  }
}
