/*
 * Produces CommentRepository objects from providers of UserRepository, FCMRepository and
 * ReplyRepository, resolving each when get() is called and forwarding them in that order to the
 * constructor.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FCMRepository> fcmRepositoryProvider;

  private final Provider<ReplyRepository> replyRepositoryProvider;

  public CommentRepository_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<FCMRepository> fcmRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.fcmRepositoryProvider = fcmRepositoryProvider;
    this.replyRepositoryProvider = replyRepositoryProvider;
  }

  @Override
  public CommentRepository get() {
    // Each dependency comes from its own provider, so this repository and the ReplyRepository
    // passed in may hold different UserRepository or FCMRepository instances unless those types
    // are bound as shared singletons.
    return newInstance(userRepositoryProvider.get(), fcmRepositoryProvider.get(), replyRepositoryProvider.get());
  }

  public static CommentRepository_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<FCMRepository> fcmRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider) {
    return new CommentRepository_Factory(userRepositoryProvider, fcmRepositoryProvider, replyRepositoryProvider);
  }

  /**
   * Static wrapper around the constructor, used by get() and usable on its own when the three
   * repositories are already at hand.
   */
  public static CommentRepository newInstance(UserRepository userRepository,
      FCMRepository fcmRepository, ReplyRepository replyRepository) {
    return new CommentRepository(userRepository, fcmRepository, replyRepository);
  }
}
