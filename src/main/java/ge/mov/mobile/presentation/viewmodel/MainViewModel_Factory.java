/*
 * Builds MainViewModel for Dagger from seven Providers: MainRepository, MovieDao, SubscriptionDao,
 * SavedStateHandle, PreferencesManager, BillingRepository and RemoteConfig. The constructor and
 * create() only store the Providers, and nothing is resolved until get(). get() calls each
 * Provider once, in that order, and passes the results to newInstance, producing a new view model
 * per call. newInstance takes already resolved objects and forwards them unchanged to the
 * MainViewModel constructor.
 */
package ge.mov.mobile.presentation.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import ge.mov.mobile.core.util.PreferencesManager;
import ge.mov.mobile.core.util.RemoteConfig;
import ge.mov.mobile.data.local.dao.MovieDao;
import ge.mov.mobile.data.local.dao.SubscriptionDao;
import ge.mov.mobile.domain.repository.BillingRepository;
import ge.mov.mobile.domain.repository.MainRepository;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<MainRepository> mainRepositoryProvider;

  private final Provider<MovieDao> movieDaoProvider;

  private final Provider<SubscriptionDao> subscriptionDaoProvider;

  /**
   * The SavedStateHandle also comes through a Provider, so its value is taken only when get()
   * runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<RemoteConfig> remoteConfigProvider;

  public MainViewModel_Factory(Provider<MainRepository> mainRepositoryProvider,
      Provider<MovieDao> movieDaoProvider, Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    this.mainRepositoryProvider = mainRepositoryProvider;
    this.movieDaoProvider = movieDaoProvider;
    this.subscriptionDaoProvider = subscriptionDaoProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public MainViewModel get() {
    // Each of the seven Providers is asked exactly once per get(). If any of them throws, the
    // exception propagates and MainViewModel is never constructed.
    return newInstance(mainRepositoryProvider.get(), movieDaoProvider.get(), subscriptionDaoProvider.get(), savedStateHandleProvider.get(), preferencesManagerProvider.get(), billingRepositoryProvider.get(), remoteConfigProvider.get());
  }

  public static MainViewModel_Factory create(Provider<MainRepository> mainRepositoryProvider,
      Provider<MovieDao> movieDaoProvider, Provider<SubscriptionDao> subscriptionDaoProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<RemoteConfig> remoteConfigProvider) {
    return new MainViewModel_Factory(mainRepositoryProvider, movieDaoProvider, subscriptionDaoProvider, savedStateHandleProvider, preferencesManagerProvider, billingRepositoryProvider, remoteConfigProvider);
  }

  /**
   * The parameter order mirrors the MainViewModel constructor. Adding a dependency means updating
   * the fields, the constructor, create(), get() and this method together.
   */
  public static MainViewModel newInstance(MainRepository mainRepository, MovieDao movieDao,
      SubscriptionDao subscriptionDao, SavedStateHandle savedStateHandle,
      PreferencesManager preferencesManager, BillingRepository billingRepository,
      RemoteConfig remoteConfig) {
    return new MainViewModel(mainRepository, movieDao, subscriptionDao, savedStateHandle, preferencesManager, billingRepository, remoteConfig);
  }
}
