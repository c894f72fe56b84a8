/*
 * Adds the RecommendedMovieProviderWorker assisted factory to the multibound worker factory map.
 * The key is the worker's fully qualified class name, so a lookup by that exact string returns
 * this factory.
 */
package ge.mov.mobile.service.work_manager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface RecommendedMovieProviderWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ge.mov.mobile.service.work_manager.RecommendedMovieProviderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      RecommendedMovieProviderWorker_AssistedFactory factory);
}
