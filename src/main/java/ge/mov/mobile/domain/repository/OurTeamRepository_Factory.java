/*
 * Produces OurTeamRepository instances, each built from a UserRepository resolved from the
 * provider at the moment get() runs.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OurTeamRepository_Factory implements Factory<OurTeamRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  public OurTeamRepository_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public OurTeamRepository get() {
    return newInstance(userRepositoryProvider.get());
  }

  /**
   * Stores the provider unresolved, so building the factory does not construct a UserRepository or
   * its own dependencies.
   */
  public static OurTeamRepository_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new OurTeamRepository_Factory(userRepositoryProvider);
  }

  public static OurTeamRepository newInstance(UserRepository userRepository) {
    return new OurTeamRepository(userRepository);
  }
}
