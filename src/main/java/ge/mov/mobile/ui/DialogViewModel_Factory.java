/*
 * Builds DialogViewModel instances for Dagger. The constructor stores three providers, and each
 * get() call pulls an episode repository, a movie repository and a SavedStateHandle from them and
 * passes them to newInstance. create() is the static entry that wires the providers in.
 * newInstance lets code that already holds the three dependencies skip the providers altogether.
 */
package ge.mov.mobile.ui;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.EpisodeRepository;
import ge.mov.mobile.domain.repository.MovieRepository;

import javax.inject.Provider;

public final class DialogViewModel_Factory implements Factory<DialogViewModel> {
  private final Provider<EpisodeRepository> repositoryProvider;

  private final Provider<MovieRepository> movieRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public DialogViewModel_Factory(Provider<EpisodeRepository> repositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.repositoryProvider = repositoryProvider;
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public DialogViewModel get() {
    // The providers are resolved again on every call, in constructor-parameter order. Whether an
    // instance is shared between calls depends on each provider's scope.
    return newInstance(repositoryProvider.get(), movieRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static DialogViewModel_Factory create(Provider<EpisodeRepository> repositoryProvider,
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new DialogViewModel_Factory(repositoryProvider, movieRepositoryProvider, savedStateHandleProvider);
  }

  public static DialogViewModel newInstance(EpisodeRepository repository,
      MovieRepository movieRepository, SavedStateHandle savedStateHandle) {
    return new DialogViewModel(repository, movieRepository, savedStateHandle);
  }
}
