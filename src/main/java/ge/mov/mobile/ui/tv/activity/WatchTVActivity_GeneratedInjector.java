/*
 * Single-method interface whose implementer injects members into a WatchTVActivity.
 */
package ge.mov.mobile.ui.tv.activity;

public interface WatchTVActivity_GeneratedInjector {
  void injectWatchTVActivity(WatchTVActivity watchTVActivity);
}
