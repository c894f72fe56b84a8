/*
 * Creates BillingRepository instances for Dagger from three providers: a BillingService, a
 * PreferencesManager and a UserRepository. get() resolves all three in turn and passes them by
 * position to the repository constructor, so the argument order here must match the constructor's
 * parameter order.
 */
package ge.mov.mobile.domain.repository;

import dagger.internal.Factory;

import ge.mov.mobile.core.util.PreferencesManager;
import ge.mov.mobile.data.remote.service.BillingService;

import javax.inject.Provider;

public final class BillingRepository_Factory implements Factory<BillingRepository> {
  private final Provider<BillingService> payzeApiProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public BillingRepository_Factory(Provider<BillingService> payzeApiProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.payzeApiProvider = payzeApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BillingRepository get() {
    // The three get() calls run left to right, so the billing service is resolved first; if any
    // provider throws, no repository is created.
    return newInstance(payzeApiProvider.get(), preferencesProvider.get(), userRepositoryProvider.get());
  }

  public static BillingRepository_Factory create(Provider<BillingService> payzeApiProvider,
      Provider<PreferencesManager> preferencesProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new BillingRepository_Factory(payzeApiProvider, preferencesProvider, userRepositoryProvider);
  }

  /**
   * Lets callers build the repository directly from dependencies they already hold, bypassing the
   * providers.
   */
  public static BillingRepository newInstance(BillingService payzeApi,
      PreferencesManager preferences, UserRepository userRepository) {
    return new BillingRepository(payzeApi, preferences, userRepository);
  }
}
