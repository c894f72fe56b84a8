/*
 * Builds MovieDetailViewModel instances from three providers: a movie repository, an episode
 * repository and a user repository. The constructor and create() store the providers without
 * resolving them. Only get() pulls one value from each provider and hands the three to
 * newInstance, which calls the view model constructor directly.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.EpisodeRepository;
import ge.mov.mobile.domain.repository.MovieRepository;
import ge.mov.mobile.domain.repository.UserRepository;

import javax.inject.Provider;

public final class MovieDetailViewModel_Factory implements Factory<MovieDetailViewModel> {
  private final Provider<MovieRepository> movieRepositoryProvider;

  private final Provider<EpisodeRepository> episodeRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MovieDetailViewModel_Factory(Provider<MovieRepository> movieRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.movieRepositoryProvider = movieRepositoryProvider;
    this.episodeRepositoryProvider = episodeRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MovieDetailViewModel get() {
    // Each call resolves all three providers again and constructs a fresh view model. Whether the
    // repositories are shared between view models depends on the providers' own scoping, not on
    // this factory.
    return newInstance(movieRepositoryProvider.get(), episodeRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static MovieDetailViewModel_Factory create(
      Provider<MovieRepository> movieRepositoryProvider,
      Provider<EpisodeRepository> episodeRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MovieDetailViewModel_Factory(movieRepositoryProvider, episodeRepositoryProvider, userRepositoryProvider);
  }

  public static MovieDetailViewModel newInstance(MovieRepository movieRepository,
      EpisodeRepository episodeRepository, UserRepository userRepository) {
    return new MovieDetailViewModel(movieRepository, episodeRepository, userRepository);
  }
}
