/*
 * Dagger factory for BillingService. get() takes a Context from its provider and passes it to
 * Payze.INSTANCE.providePayzeApi on every call.
 */
package ge.mov.mobile.core.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ge.mov.mobile.data.remote.service.BillingService;

import javax.inject.Provider;

public final class Payze_ProvidePayzeApiFactory implements Factory<BillingService> {
  private final Provider<Context> contextProvider;

  public Payze_ProvidePayzeApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BillingService get() {
    return providePayzeApi(contextProvider.get());
  }

  public static Payze_ProvidePayzeApiFactory create(Provider<Context> contextProvider) {
    return new Payze_ProvidePayzeApiFactory(contextProvider);
  }

  /**
   * Payze is a Kotlin object, hence INSTANCE; a null service throws NullPointerException.
   */
  public static BillingService providePayzeApi(Context context) {
    return Preconditions.checkNotNullFromProvides(Payze.INSTANCE.providePayzeApi(context));
  }
}
