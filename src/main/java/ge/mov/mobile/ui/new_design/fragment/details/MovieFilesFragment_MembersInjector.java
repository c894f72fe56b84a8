/*
 * Dagger members injector for MovieFilesFragment. It pulls a PreferencesManager from its provider
 * on each injectMembers call.
 */
package ge.mov.mobile.ui.new_design.fragment.details;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class MovieFilesFragment_MembersInjector implements MembersInjector<MovieFilesFragment> {
  private final Provider<PreferencesManager> prefsProvider;

  public MovieFilesFragment_MembersInjector(Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<MovieFilesFragment> create(
      Provider<PreferencesManager> prefsProvider) {
    return new MovieFilesFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(MovieFilesFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The value is written straight into the fragment's prefs field, which therefore cannot be
   * private.
   */
  public static void injectPrefs(MovieFilesFragment instance, PreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
