/*
 * Implements the ClearDownloadsWorker factory interface by passing each create call straight to a
 * ClearDownloadsWorker_Factory. That delegate runs the worker constructor and then sets its DAO
 * field. The static create wraps one implementation in a Provider that returns that same object on
 * every get.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClearDownloadsWorker_AssistedFactory_Impl implements ClearDownloadsWorker_AssistedFactory {
  private final ClearDownloadsWorker_Factory delegateFactory;

  ClearDownloadsWorker_AssistedFactory_Impl(ClearDownloadsWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearDownloadsWorker create(Context context, WorkerParameters parameters) {
    // The Context and WorkerParameters pass through unchanged, so every call yields a new worker
    // whose db field is already set.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ClearDownloadsWorker_AssistedFactory> create(
      ClearDownloadsWorker_Factory delegateFactory) {
    // InstanceFactory holds this one object, so every lookup through the returned Provider shares
    // a single implementation and its delegate.
    return InstanceFactory.create(new ClearDownloadsWorker_AssistedFactory_Impl(delegateFactory));
  }
}
