/*
 * Factory type that builds a ReminderWork from a Context and WorkerParameters.
 */
package ge.mov.mobile.service.work_manager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ReminderWork_AssistedFactory extends WorkerAssistedFactory<ReminderWork> {
}
