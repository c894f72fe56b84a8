/*
 * Creates PostsViewModel objects for Dagger from providers of a post repository, a
 * SavedStateHandle and a RemoteConfig. The constructor and the static create only store the three
 * providers. get() resolves all of them at call time and passes the values to newInstance, which
 * invokes the PostsViewModel constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ge.mov.mobile.core.util.RemoteConfig;
import ge.mov.mobile.domain.repository.PostRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private final Provider<PostRepository> postRepositoryProvider;

  // The SavedStateHandle arrives through a provider like the repositories; this class neither
  // creates a handle nor keeps one beyond the provider reference.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public PostsViewModel_Factory(Provider<PostRepository> postRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.postRepositoryProvider = postRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PostsViewModel get() {
    // The argument order must follow newInstance: repository, saved-state handle, remote config.
    return newInstance(postRepositoryProvider.get(), savedStateHandleProvider.get(), remoteConfigProvider.get());
  }

  public static PostsViewModel_Factory create(Provider<PostRepository> postRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new PostsViewModel_Factory(postRepositoryProvider, savedStateHandleProvider, remoteConfigProvider);
  }

  public static PostsViewModel newInstance(PostRepository postRepository,
      SavedStateHandle savedStateHandle, RemoteConfig remoteConfig) {
    return new PostsViewModel(postRepository, savedStateHandle, remoteConfig);
  }
}
