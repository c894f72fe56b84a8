/*
 * Implements the DownloadMovieWorker factory interface by passing each create call to a
 * DownloadMovieWorker_Factory. That delegate constructs the worker and then sets its DAO field.
 * The static create wraps one implementation in a Provider that returns that same object on every
 * get.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class DownloadMovieWorker_AssistedFactory_Impl implements DownloadMovieWorker_AssistedFactory {
  private final DownloadMovieWorker_Factory delegateFactory;

  DownloadMovieWorker_AssistedFactory_Impl(DownloadMovieWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DownloadMovieWorker create(Context context, WorkerParameters parameters) {
    // Each call returns a new worker whose db field has already been filled by the delegate.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<DownloadMovieWorker_AssistedFactory> create(
      DownloadMovieWorker_Factory delegateFactory) {
    // The returned Provider always yields this one implementation object.
    return InstanceFactory.create(new DownloadMovieWorker_AssistedFactory_Impl(delegateFactory));
  }
}
