/*
 * Dagger members injector for SettingsFragment. It holds a PreferencesManager provider and, on
 * injectMembers, takes one value from it and writes it into the fragment's field.
 */
package ge.mov.mobile.ui.new_design.fragment;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public SettingsFragment_MembersInjector(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new SettingsFragment_MembersInjector(preferencesManagerProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The provider is asked for a value on every call, so each injected instance gets whatever the
    // binding supplies at that moment.
    injectPreferencesManager(instance, preferencesManagerProvider.get());
  }

  /**
   * The fragment's field is assigned directly from this class, so it must stay visible within the
   * package.
   */
  public static void injectPreferencesManager(SettingsFragment instance,
      PreferencesManager preferencesManager) {
    instance.preferencesManager = preferencesManager;
  }
}
