/*
 * Produces OfflineViewModel objects from an OfflineRepository provider. Construction only stores
 * the provider; get() resolves it at call time and delegates to newInstance, which calls the
 * constructor, so each get() yields a separate view model.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.OfflineRepository;

import javax.inject.Provider;

public final class OfflineViewModel_Factory implements Factory<OfflineViewModel> {
  private final Provider<OfflineRepository> offlineRepositoryProvider;

  public OfflineViewModel_Factory(Provider<OfflineRepository> offlineRepositoryProvider) {
    this.offlineRepositoryProvider = offlineRepositoryProvider;
  }

  @Override
  public OfflineViewModel get() {
    return newInstance(offlineRepositoryProvider.get());
  }

  public static OfflineViewModel_Factory create(
      Provider<OfflineRepository> offlineRepositoryProvider) {
    return new OfflineViewModel_Factory(offlineRepositoryProvider);
  }

  /**
   * newInstance lets callers that already hold a repository skip the provider.
   */
  public static OfflineViewModel newInstance(OfflineRepository offlineRepository) {
    return new OfflineViewModel(offlineRepository);
  }
}
