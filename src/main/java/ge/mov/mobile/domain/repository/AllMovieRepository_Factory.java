/*
 * Builds AllMovieRepository objects for Dagger: each get() pulls an APIService from the stored
 * provider and passes it to the repository constructor.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

public final class AllMovieRepository_Factory implements Factory<AllMovieRepository> {
  private final Provider<APIService> apiProvider;

  public AllMovieRepository_Factory(Provider<APIService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AllMovieRepository get() {
    // The provider is asked again on every call, so whether instances share one service depends on
    // how APIService is bound.
    return newInstance(apiProvider.get());
  }

  public static AllMovieRepository_Factory create(Provider<APIService> apiProvider) {
    return new AllMovieRepository_Factory(apiProvider);
  }

  public static AllMovieRepository newInstance(APIService api) {
    return new AllMovieRepository(api);
  }
}
