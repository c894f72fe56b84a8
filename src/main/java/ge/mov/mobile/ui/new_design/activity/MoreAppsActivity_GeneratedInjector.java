/*
 * Declares the hook through which Hilt injects dependencies into a MoreAppsActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface MoreAppsActivity_GeneratedInjector {
  void injectMoreAppsActivity(MoreAppsActivity moreAppsActivity);
}
