/*
 * Produces SubscriptionStatusViewModel objects for injection from two dependencies, a
 * BillingRepository and a UserRepository. The constructor only stores the providers, and
 * resolution waits until get(). create() is a static shortcut for the constructor, and newInstance
 * skips providers entirely when both repositories are already on hand.
 */
package ge.mov.mobile.presentation.viewmodel;

import dagger.internal.Factory;

import ge.mov.mobile.domain.repository.BillingRepository;
import ge.mov.mobile.domain.repository.UserRepository;

import javax.inject.Provider;

public final class SubscriptionStatusViewModel_Factory implements Factory<SubscriptionStatusViewModel> {
  /**
   * Kept as providers, so get() resolves the billing and user repositories lazily, once per call.
   */
  private final Provider<BillingRepository> billingRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public SubscriptionStatusViewModel_Factory(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public SubscriptionStatusViewModel get() {
    // Because arguments are evaluated left to right, the billing repository is fetched first. A
    // new view model results each time.
    return newInstance(billingRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static SubscriptionStatusViewModel_Factory create(
      Provider<BillingRepository> billingRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new SubscriptionStatusViewModel_Factory(billingRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order matches the SubscriptionStatusViewModel constructor: billing first, then user.
   */
  public static SubscriptionStatusViewModel newInstance(BillingRepository billingRepository,
      UserRepository userRepository) {
    return new SubscriptionStatusViewModel(billingRepository, userRepository);
  }
}
