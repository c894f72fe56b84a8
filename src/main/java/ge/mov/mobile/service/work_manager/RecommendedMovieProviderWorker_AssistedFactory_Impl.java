/*
 * Implements the RecommendedMovieProviderWorker factory interface by passing each create call to a
 * RecommendedMovieProviderWorker_Factory. That delegate constructs the worker and then sets both
 * its APIService and DAO fields. The static create wraps one implementation in a Provider that
 * returns that same object on every get.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class RecommendedMovieProviderWorker_AssistedFactory_Impl implements RecommendedMovieProviderWorker_AssistedFactory {
  private final RecommendedMovieProviderWorker_Factory delegateFactory;

  RecommendedMovieProviderWorker_AssistedFactory_Impl(
      RecommendedMovieProviderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public RecommendedMovieProviderWorker create(Context context, WorkerParameters parameters) {
    // The worker that comes back already has both its api and db fields set.
    return delegateFactory.get(context, parameters);
  }

  public static Provider<RecommendedMovieProviderWorker_AssistedFactory> create(
      RecommendedMovieProviderWorker_Factory delegateFactory) {
    // InstanceFactory keeps this one object, so every lookup shares one implementation and one
    // delegate.
    return InstanceFactory.create(new RecommendedMovieProviderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
