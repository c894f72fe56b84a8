/*
 * Builds UserRepository in two steps: the constructor receives a StorageRepository, then the
 * PreferencesManager from a second provider is written into the field inherited from
 * BaseRepository.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.core.util.PreferencesManager;

import javax.inject.Provider;

public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<StorageRepository> storageRepositoryProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  public UserRepository_Factory(Provider<StorageRepository> storageRepositoryProvider,
      Provider<PreferencesManager> preferencesProvider) {
    this.storageRepositoryProvider = storageRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public UserRepository get() {
    UserRepository instance = newInstance(storageRepositoryProvider.get());
    // This assignment happens only after the constructor returns, so the field is not yet set by
    // this factory while the constructor body runs.
    BaseRepository_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static UserRepository_Factory create(
      Provider<StorageRepository> storageRepositoryProvider,
      Provider<PreferencesManager> preferencesProvider) {
    return new UserRepository_Factory(storageRepositoryProvider, preferencesProvider);
  }

  /**
   * Builds without setting the preferences field, so direct callers must inject that field
   * themselves.
   */
  public static UserRepository newInstance(StorageRepository storageRepository) {
    return new UserRepository(storageRepository);
  }
}
