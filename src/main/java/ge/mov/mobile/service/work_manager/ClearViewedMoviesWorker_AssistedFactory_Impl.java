/*
 * Implements the ClearViewedMoviesWorker factory interface by passing each create call to a
 * ClearViewedMoviesWorker_Factory. That factory only runs the constructor. The static create wraps
 * one implementation in a Provider that returns that same object on every get.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClearViewedMoviesWorker_AssistedFactory_Impl implements ClearViewedMoviesWorker_AssistedFactory {
  private final ClearViewedMoviesWorker_Factory delegateFactory;

  ClearViewedMoviesWorker_AssistedFactory_Impl(ClearViewedMoviesWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearViewedMoviesWorker create(Context context, WorkerParameters parameters) {
    // Needs no injected values, so the created worker depends only on the Context and
    // WorkerParameters given here.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<ClearViewedMoviesWorker_AssistedFactory> create(
      ClearViewedMoviesWorker_Factory delegateFactory) {
    // InstanceFactory keeps this single object, and every get on the returned Provider hands it
    // back.
    return InstanceFactory.create(new ClearViewedMoviesWorker_AssistedFactory_Impl(delegateFactory));
  }
}
