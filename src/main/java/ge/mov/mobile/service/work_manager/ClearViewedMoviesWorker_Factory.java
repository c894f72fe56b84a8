/*
 * Creates ClearViewedMoviesWorker objects from a Context and WorkerParameters alone. Unlike the
 * other worker factories shown, it holds no providers and sets nothing after construction.
 */
package ge.mov.mobile.service.work_manager;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class ClearViewedMoviesWorker_Factory {
  public ClearViewedMoviesWorker_Factory() {
  }

  public ClearViewedMoviesWorker get(Context context, WorkerParameters params) {
    // get and newInstance give the same result, because there are no fields to inject.
    return newInstance(context, params);
  }

  public static ClearViewedMoviesWorker_Factory create() {
    return new ClearViewedMoviesWorker_Factory();
  }

  public static ClearViewedMoviesWorker newInstance(Context context, WorkerParameters params) {
    return new ClearViewedMoviesWorker(context, params);
  }
}
