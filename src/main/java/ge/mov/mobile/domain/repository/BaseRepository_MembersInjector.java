/*
 * Fills the preferences field of an already built BaseRepository or subclass, taking the
 * PreferencesManager from a provider at injection time rather than through a constructor.
 */
package ge.mov.mobile.domain.repository;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class BaseRepository_MembersInjector implements MembersInjector<BaseRepository> {
  private final Provider<PreferencesManager> preferencesProvider;

  public BaseRepository_MembersInjector(Provider<PreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<BaseRepository> create(
      Provider<PreferencesManager> preferencesProvider) {
    return new BaseRepository_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(BaseRepository instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Plain field write shared by the subclass factories and injectors; it overwrites any earlier
   * value and does no null check, so a null manager is stored as is.
   */
  public static void injectPreferences(BaseRepository instance,
      PreferencesManager preferences) {
    instance.preferences = preferences;
  }
}
