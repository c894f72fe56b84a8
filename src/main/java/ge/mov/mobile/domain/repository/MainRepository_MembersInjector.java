/*
 * Injects the preferences field that MainRepository inherits from BaseRepository into an existing
 * instance, leaving the actual assignment to BaseRepository_MembersInjector.injectPreferences.
 */
package ge.mov.mobile.domain.repository;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class MainRepository_MembersInjector implements MembersInjector<MainRepository> {
  private final Provider<PreferencesManager> preferencesProvider;

  public MainRepository_MembersInjector(Provider<PreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainRepository> create(
      Provider<PreferencesManager> preferencesProvider) {
    return new MainRepository_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MainRepository instance) {
    // Only the inherited field is set; MainRepository's own constructor arguments are left
    // untouched.
    BaseRepository_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
