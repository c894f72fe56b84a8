/*
 * Fills a fragment's prefs field with a PreferencesManager taken from a Provider; create wraps the
 * provider in an injector, and injectMembers fetches a value and hands it to injectPrefs.
 */
package ge.mov.mobile.ui.tv.fragment;

import dagger.MembersInjector;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BottomMovieOptionsTVFragment_MembersInjector implements MembersInjector<BottomMovieOptionsTVFragment> {
  private final Provider<PreferencesManager> prefsProvider;

  public BottomMovieOptionsTVFragment_MembersInjector(
      Provider<PreferencesManager> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<BottomMovieOptionsTVFragment> create(
      Provider<PreferencesManager> prefsProvider) {
    return new BottomMovieOptionsTVFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(BottomMovieOptionsTVFragment instance) {
    // Calls get on every injection, so the provider decides whether fragments share one instance.
    injectPrefs(instance, prefsProvider.get());
  }

  // Assigns the field directly, so prefs cannot be private.
  public static void injectPrefs(BottomMovieOptionsTVFragment instance, PreferencesManager prefs) {
    instance.prefs = prefs;
  }
}
