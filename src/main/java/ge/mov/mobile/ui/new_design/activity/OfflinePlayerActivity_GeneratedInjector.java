/*
 * Declares the hook through which Hilt injects dependencies into an OfflinePlayerActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface OfflinePlayerActivity_GeneratedInjector {
  void injectOfflinePlayerActivity(OfflinePlayerActivity offlinePlayerActivity);
}
