/*
 * Creates WatchViewModel instances for injection, backed by a WatchRepository provider. get()
 * resolves the repository per call. newInstance accepts one that has already been resolved.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.WatchRepository;

import javax.inject.Provider;

public final class WatchViewModel_Factory implements Factory<WatchViewModel> {
  private final Provider<WatchRepository> watchRepositoryProvider;

  public WatchViewModel_Factory(Provider<WatchRepository> watchRepositoryProvider) {
    this.watchRepositoryProvider = watchRepositoryProvider;
  }

  @Override
  public WatchViewModel get() {
    // The repository is fetched lazily on each call, and each call yields a new view model.
    return newInstance(watchRepositoryProvider.get());
  }

  public static WatchViewModel_Factory create(
      Provider<WatchRepository> watchRepositoryProvider) {
    return new WatchViewModel_Factory(watchRepositoryProvider);
  }

  /**
   * Static builder used when the repository is already in hand.
   */
  public static WatchViewModel newInstance(WatchRepository watchRepository) {
    return new WatchViewModel(watchRepository);
  }
}
