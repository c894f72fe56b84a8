/*
 * Dagger members injector for WatchTVActivity. It pulls a PreferencesManager from its provider on
 * each injectMembers call.
 */
package ge.mov.mobile.ui.tv.activity;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class WatchTVActivity_MembersInjector implements MembersInjector<WatchTVActivity> {
  private final Provider<PreferencesManager> preferencesProvider;

  public WatchTVActivity_MembersInjector(Provider<PreferencesManager> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WatchTVActivity> create(
      Provider<PreferencesManager> preferencesProvider) {
    return new WatchTVActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(WatchTVActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * The value is written straight into the activity's preferences field, which therefore cannot be
   * private.
   */
  public static void injectPreferences(WatchTVActivity instance, PreferencesManager preferences) {
    instance.preferences = preferences;
  }
}
