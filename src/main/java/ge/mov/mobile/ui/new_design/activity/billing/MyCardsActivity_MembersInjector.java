/*
 * Injects a BillingRepository into MyCardsActivity's billingRepository field. create() wraps the
 * given provider in a new injector. Each injectMembers call pulls one repository from that
 * provider and passes it to the static injectBillingRepository.
 */
package ge.mov.mobile.ui.new_design.activity.billing;

import dagger.MembersInjector;

import ge.mov.mobile.domain.repository.BillingRepository;

import javax.inject.Provider;

public final class MyCardsActivity_MembersInjector implements MembersInjector<MyCardsActivity> {
  private final Provider<BillingRepository> billingRepositoryProvider;

  public MyCardsActivity_MembersInjector(
      Provider<BillingRepository> billingRepositoryProvider) {
    this.billingRepositoryProvider = billingRepositoryProvider;
  }

  public static MembersInjector<MyCardsActivity> create(
      Provider<BillingRepository> billingRepositoryProvider) {
    return new MyCardsActivity_MembersInjector(billingRepositoryProvider);
  }

  @Override
  public void injectMembers(MyCardsActivity instance) {
    injectBillingRepository(instance, billingRepositoryProvider.get());
  }

  /**
   * The field is assigned directly with no null check, so billingRepository must not be private.
   * Any value already in the field is overwritten.
   */
  public static void injectBillingRepository(MyCardsActivity instance,
      BillingRepository billingRepository) {
    instance.billingRepository = billingRepository;
  }
}
