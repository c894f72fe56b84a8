/*
 * Injects a PreferencesManager into ProfileActivity's prefs field. injectMembers pulls one
 * instance from the stored provider and hands it to the static injectPrefs, which writes the
 * field.
 */
package ge.mov.mobile.ui;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class ProfileActivity_MembersInjector implements MembersInjector<ProfileActivity> {
  private final Provider<PreferencesManager> prefsProvider;

  public ProfileActivity_MembersInjector(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<ProfileActivity> create(
      Provider<PreferencesManager> prefsProvider) {
    return new ProfileActivity_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(ProfileActivity instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The field is written directly, so prefs must not be private in ProfileActivity.
   */
  public static void injectPrefs(ProfileActivity instance, PreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
