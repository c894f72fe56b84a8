/*
 * Creates SearchViewModel objects for Dagger from a single MainRepository provider. The
 * constructor or create stores the provider, and each get() resolves it and passes the repository
 * to newInstance, which calls the SearchViewModel constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.MainRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  public SearchViewModel_Factory(Provider<MainRepository> mainRepositoryProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // The provider is queried on every call, and nothing is cached in the factory.
    return newInstance(mainRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider) {
    return new SearchViewModel_Factory(mainRepositoryProvider);
  }

  public static SearchViewModel newInstance(MainRepository mainRepository) {
    return new SearchViewModel(mainRepository);
  }
}
