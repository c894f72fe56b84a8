/*
 * Builds PlayerViewModel from three providers: a SubscriptionDao held as dbProvider, an episode
 * repository and a SavedStateHandle. The providers are stored unresolved. get() resolves all three
 * in that order and passes them to newInstance, which calls the view model constructor with the
 * same argument order.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.domain.repository.EpisodeRepository;

import javax.inject.Provider;

public final class PlayerViewModel_Factory implements Factory<PlayerViewModel> {
  private final Provider<SubscriptionDao> dbProvider;

  private final Provider<EpisodeRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PlayerViewModel_Factory(Provider<SubscriptionDao> dbProvider,
      Provider<EpisodeRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.dbProvider = dbProvider;
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PlayerViewModel get() {
    // Every call produces a new view model and fetches each dependency again. Any sharing of the
    // DAO or repository comes from the providers, not from this factory.
    return newInstance(dbProvider.get(), repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static PlayerViewModel_Factory create(Provider<SubscriptionDao> dbProvider,
      Provider<EpisodeRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PlayerViewModel_Factory(dbProvider, repositoryProvider, savedStateHandleProvider);
  }

  public static PlayerViewModel newInstance(SubscriptionDao db, EpisodeRepository repository,
      SavedStateHandle savedStateHandle) {
    return new PlayerViewModel(db, repository, savedStateHandle);
  }
}
