/*
 * Creates ReplyViewModel objects for Dagger from a comment repository provider and a reply
 * repository provider. The providers are stored by the constructor or by create. Each get()
 * resolves both at call time and passes them to newInstance, which calls the ReplyViewModel
 * constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.CommentRepository;
import ge.mov.mobile.domain.repository.ReplyRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ReplyViewModel_Factory implements Factory<ReplyViewModel> {
  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ReplyRepository> replyRepositoryProvider;

  public ReplyViewModel_Factory(Provider<CommentRepository> commentRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider) {
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.replyRepositoryProvider = replyRepositoryProvider;
  }

  @Override
  public ReplyViewModel get() {
    // The comment repository comes first and the reply repository second, matching newInstance; no
    // instance is kept between calls.
    return newInstance(commentRepositoryProvider.get(), replyRepositoryProvider.get());
  }

  public static ReplyViewModel_Factory create(
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider) {
    return new ReplyViewModel_Factory(commentRepositoryProvider, replyRepositoryProvider);
  }

  // This can also be used directly by code that already holds both repositories.
  public static ReplyViewModel newInstance(CommentRepository commentRepository,
      ReplyRepository replyRepository) {
    return new ReplyViewModel(commentRepository, replyRepository);
  }
}
