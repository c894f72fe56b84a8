/*
 * Builds MovieFilesViewModel instances from an episode repository provider and a SavedStateHandle
 * provider. The providers are stored unresolved at construction. get() resolves both and passes
 * them to newInstance, which invokes the view model constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.EpisodeRepository;

import javax.inject.Provider;

public final class MovieFilesViewModel_Factory implements Factory<MovieFilesViewModel> {
  private final Provider<EpisodeRepository> repositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public MovieFilesViewModel_Factory(Provider<EpisodeRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MovieFilesViewModel get() {
    // Every get() asks both providers again and returns a new view model. The SavedStateHandle it
    // receives is whatever the provider yields at that moment, not one held by this factory.
    return newInstance(repositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static MovieFilesViewModel_Factory create(Provider<EpisodeRepository> repositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MovieFilesViewModel_Factory(repositoryProvider, savedStateHandleProvider);
  }

  public static MovieFilesViewModel newInstance(EpisodeRepository repository,
      SavedStateHandle savedStateHandle) {
    return new MovieFilesViewModel(repository, savedStateHandle);
  }
}
