/*
 * Supplies AuthRepository objects to Dagger: get() reads a PreferencesManager from the held
 * provider and hands it to the constructor through newInstance.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<PreferencesManager> preferencesManagerProvider;

  public AuthRepository_Factory(Provider<PreferencesManager> preferencesManagerProvider) {
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  @Override
  public AuthRepository get() {
    return newInstance(preferencesManagerProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so the manager is fetched only later, when get()
   * runs.
   */
  public static AuthRepository_Factory create(
      Provider<PreferencesManager> preferencesManagerProvider) {
    return new AuthRepository_Factory(preferencesManagerProvider);
  }

  public static AuthRepository newInstance(PreferencesManager preferencesManager) {
    return new AuthRepository(preferencesManager);
  }
}
