/*
 * Creates ViewModelAll instances for injection from an AllMovieRepository provider. get() resolves
 * the repository at call time. The static newInstance builds directly from an already-resolved
 * repository.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.AllMovieRepository;

import javax.inject.Provider;

public final class ViewModelAll_Factory implements Factory<ViewModelAll> {
  private final Provider<AllMovieRepository> repositoryProvider;

  public ViewModelAll_Factory(Provider<AllMovieRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ViewModelAll get() {
    // Looks the repository up per call and constructs a new view model each time.
    return newInstance(repositoryProvider.get());
  }

  public static ViewModelAll_Factory create(Provider<AllMovieRepository> repositoryProvider) {
    return new ViewModelAll_Factory(repositoryProvider);
  }

  /**
   * Lets callers bypass the provider when they already hold a repository.
   */
  public static ViewModelAll newInstance(AllMovieRepository repository) {
    return new ViewModelAll(repository);
  }
}
