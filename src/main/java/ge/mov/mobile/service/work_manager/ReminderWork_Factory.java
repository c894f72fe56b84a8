/*
 * Builds ReminderWork objects by constructor injection. It resolves an APIService, a ReminderDao
 * and a PreferencesManager from its providers and passes them, together with the runtime Context
 * and WorkerParameters, straight to the constructor. No fields are set afterwards, so the worker
 * has every dependency as soon as its constructor runs.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

import ge.mov.mobile.core.util.PreferencesManager;
import ge.mov.mobile.data.local.dao.ReminderDao;
import ge.mov.mobile.data.remote.service.APIService;

import javax.inject.Provider;

public final class ReminderWork_Factory {
  private final Provider<APIService> apiProvider;

  private final Provider<ReminderDao> dbProvider;

  private final Provider<PreferencesManager> preferencesProvider;

  public ReminderWork_Factory(Provider<APIService> apiProvider, Provider<ReminderDao> dbProvider,
      Provider<PreferencesManager> preferencesProvider) {
    this.apiProvider = apiProvider;
    this.dbProvider = dbProvider;
    this.preferencesProvider = preferencesProvider;
  }

  public ReminderWork get(Context appContext, WorkerParameters params) {
    // All three providers are queried on each call, in the order api, db, preferences. The
    // arguments must keep the exact order of the newInstance and ReminderWork constructor
    // parameters, because swapping them would either fail to compile or, for matching types, pass
    // the wrong object.
    return newInstance(appContext, params, apiProvider.get(), dbProvider.get(), preferencesProvider.get());
  }

  public static ReminderWork_Factory create(Provider<APIService> apiProvider,
      Provider<ReminderDao> dbProvider, Provider<PreferencesManager> preferencesProvider) {
    return new ReminderWork_Factory(apiProvider, dbProvider, preferencesProvider);
  }

  /**
   * Static path that skips the providers, so the caller must supply all five values itself.
   */
  public static ReminderWork newInstance(Context appContext, WorkerParameters params, APIService api,
      ReminderDao db, PreferencesManager preferences) {
    return new ReminderWork(appContext, params, api, db, preferences);
  }
}
