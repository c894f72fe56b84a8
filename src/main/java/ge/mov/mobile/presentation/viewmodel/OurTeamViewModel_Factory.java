/*
 * Creates OurTeamViewModel from an OurTeamRepository provider. The provider is resolved only when
 * get() runs, and the result goes through newInstance to the constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.OurTeamRepository;

import javax.inject.Provider;

public final class OurTeamViewModel_Factory implements Factory<OurTeamViewModel> {
  private final Provider<OurTeamRepository> repositoryProvider;

  public OurTeamViewModel_Factory(Provider<OurTeamRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OurTeamViewModel get() {
    // Each invocation builds a separate view model instance.
    return newInstance(repositoryProvider.get());
  }

  public static OurTeamViewModel_Factory create(Provider<OurTeamRepository> repositoryProvider) {
    return new OurTeamViewModel_Factory(repositoryProvider);
  }

  /**
   * This is the direct construction path that get() uses; callers that already hold a repository
   * can call it themselves.
   */
  public static OurTeamViewModel newInstance(OurTeamRepository repository) {
    return new OurTeamViewModel(repository);
  }
}
