/*
 * Sets the preferences field that UserRepository inherits from BaseRepository on an existing
 * instance, leaving all the work to BaseRepository_MembersInjector.injectPreferences.
 */
package ge.mov.mobile.domain.repository;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class UserRepository_MembersInjector implements MembersInjector<UserRepository> {
  private final Provider<PreferencesManager> preferencesProvider;

  public UserRepository_MembersInjector(Provider<PreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<UserRepository> create(
      Provider<PreferencesManager> preferencesProvider) {
    return new UserRepository_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(UserRepository instance) {
    // The provider is called afresh for each injection, and injecting again replaces the previous
    // manager.
    BaseRepository_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
