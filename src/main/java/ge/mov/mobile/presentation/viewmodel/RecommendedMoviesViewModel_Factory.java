/*
 * Creates RecommendedMoviesViewModel objects for Dagger from three providers: a remote APIService,
 * a local RecommendedMoviesDao and a SavedStateHandle. The constructor and create only keep the
 * providers. get() resolves all three when called and passes them to newInstance, which invokes
 * the view model constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ge.mov.mobile.data.local.dao.RecommendedMoviesDao;
import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class RecommendedMoviesViewModel_Factory implements Factory<RecommendedMoviesViewModel> {
  // apiProvider feeds the api parameter of newInstance, dbProvider feeds the db parameter and the
  // handle provider feeds savedStateHandle.
  private final Provider<APIService> apiProvider;

  private final Provider<RecommendedMoviesDao> dbProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public RecommendedMoviesViewModel_Factory(Provider<APIService> apiProvider,
      Provider<RecommendedMoviesDao> dbProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public RecommendedMoviesViewModel get() {
    // The order is api, DAO, saved-state handle, as newInstance expects.
    return newInstance(apiProvider.get(), dbProvider.get(), savedStateHandleProvider.get());
  }

  public static RecommendedMoviesViewModel_Factory create(Provider<APIService> apiProvider,
      Provider<RecommendedMoviesDao> dbProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new RecommendedMoviesViewModel_Factory(apiProvider, dbProvider, savedStateHandleProvider);
  }

  public static RecommendedMoviesViewModel newInstance(APIService api, RecommendedMoviesDao db,
      SavedStateHandle savedStateHandle) {
    return new RecommendedMoviesViewModel(api, db, savedStateHandle);
  }
}
