/*
 * Implements the ReminderWork factory interface by passing each create call to a
 * ReminderWork_Factory. That factory supplies the extra dependencies through the constructor. The
 * static create wraps one implementation in a Provider that returns that same object on every get.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ReminderWork_AssistedFactory_Impl implements ReminderWork_AssistedFactory {
  private final ReminderWork_Factory delegateFactory;

  ReminderWork_AssistedFactory_Impl(ReminderWork_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReminderWork create(Context context, WorkerParameters parameters) {
    // The Context given here reaches the ReminderWork constructor as its appContext parameter.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ReminderWork_AssistedFactory> create(ReminderWork_Factory delegateFactory) {
    return InstanceFactory.create(new ReminderWork_AssistedFactory_Impl(delegateFactory));
  }
}
