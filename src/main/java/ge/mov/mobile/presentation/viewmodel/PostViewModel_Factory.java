/*
 * Creates PostViewModel objects for Dagger from four repository providers. The constructor only
 * stores the providers, and nothing is resolved until get() is called. get() asks each provider
 * for a value and hands the four results to newInstance, where the PostViewModel constructor is
 * invoked. create is a static alternative to the constructor that takes the same arguments.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.CommentRepository;
import ge.mov.mobile.domain.repository.PostRepository;
import ge.mov.mobile.domain.repository.ReplyRepository;
import ge.mov.mobile.domain.repository.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostViewModel_Factory implements Factory<PostViewModel> {
  // Providers are held rather than repositories, so each get() call resolves them at that moment;
  // this class keeps no cached repository or view model.
  private final Provider<PostRepository> postRepositoryProvider;

  private final Provider<CommentRepository> commentRepositoryProvider;

  private final Provider<ReplyRepository> replyRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public PostViewModel_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.commentRepositoryProvider = commentRepositoryProvider;
    this.replyRepositoryProvider = replyRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PostViewModel get() {
    // The arguments go in newInstance's order: post, comment, reply, user.
    return newInstance(postRepositoryProvider.get(), commentRepositoryProvider.get(), replyRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static PostViewModel_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<CommentRepository> commentRepositoryProvider,
      Provider<ReplyRepository> replyRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PostViewModel_Factory(postRepositoryProvider, commentRepositoryProvider, replyRepositoryProvider, userRepositoryProvider);
  }

  // get() delegates here, so this is the one place in the class that calls the PostViewModel
  // constructor.
  public static PostViewModel newInstance(PostRepository postRepository,
      CommentRepository commentRepository, ReplyRepository replyRepository,
      UserRepository userRepository) {
    return new PostViewModel(postRepository, commentRepository, replyRepository, userRepository);
  }
}
