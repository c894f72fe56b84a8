/*
 * Creates SelectGenresViewModel objects for Dagger from one APIService provider. The constructor
 * or create stores the provider, and get() resolves it on each call and hands it to newInstance,
 * which calls the view model constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectGenresViewModel_Factory implements Factory<SelectGenresViewModel> {
  private final Provider<APIService> apiProvider;

  public SelectGenresViewModel_Factory(Provider<APIService> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public SelectGenresViewModel get() {
    return newInstance(apiProvider.get());
  }

  public static SelectGenresViewModel_Factory create(Provider<APIService> apiProvider) {
    return new SelectGenresViewModel_Factory(apiProvider);
  }

  // This is the static entry point for building the view model from an APIService already at hand.
  public static SelectGenresViewModel newInstance(APIService api) {
    return new SelectGenresViewModel(api);
  }
}
