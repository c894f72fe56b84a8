/*
 * Creates ReplyRepository instances from a UserRepository and an FCMRepository, both resolved from
 * their providers each time get() runs and passed to the constructor in that order.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyRepository_Factory implements Factory<ReplyRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FCMRepository> fcmRepositoryProvider;

  public ReplyRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FCMRepository> fcmRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
  }

  @Override
  public ReplyRepository get() {
    // UserRepository is resolved before FCMRepository. Each goes through its own binding, so
    // whether several repositories share one instance depends on how those types are bound.
    return newInstance(userRepositoryProvider.get(), fcmRepositoryProvider.get());
  }

  public static ReplyRepository_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FCMRepository> fcmRepositoryProvider) {
    return new ReplyRepository_Factory(userRepositoryProvider, fcmRepositoryProvider);
  }

  public static ReplyRepository newInstance(UserRepository userRepository,
      FCMRepository fcmRepository) {
    return new ReplyRepository(userRepository, fcmRepository);
  }
}
