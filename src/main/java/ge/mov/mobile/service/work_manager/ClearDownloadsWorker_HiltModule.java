/*
 * Adds the ClearDownloadsWorker assisted factory to a multibound map of worker factories. The map
 * key is the worker's fully qualified class name, so a lookup by that name returns this factory.
 */
package ge.mov.mobile.service.work_manager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClearDownloadsWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("ge.mov.mobile.service.work_manager.ClearDownloadsWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(ClearDownloadsWorker_AssistedFactory factory);
}
