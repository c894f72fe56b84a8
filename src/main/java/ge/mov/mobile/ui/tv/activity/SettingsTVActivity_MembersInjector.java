/*
 * Dagger members injector for SettingsTVActivity. It holds a PreferencesManager provider and, on
 * injectMembers, takes one value from it and writes it into the activity's field.
 */
package ge.mov.mobile.ui.tv.activity;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class SettingsTVActivity_MembersInjector implements MembersInjector<SettingsTVActivity> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SettingsTVActivity_MembersInjector(
      Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SettingsTVActivity> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SettingsTVActivity_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsTVActivity instance) {
    // The provider is queried on every call rather than once at construction.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * The activity's field is assigned directly from this class, so it must stay visible within the
   * package.
   */
  public static void injectPreferencesManager(SettingsTVActivity instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
