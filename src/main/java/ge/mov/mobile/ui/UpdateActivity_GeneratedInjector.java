/*
 * Declares the hook through which Hilt injects dependencies into an UpdateActivity.
 */
package ge.mov.mobile.ui;

public interface UpdateActivity_GeneratedInjector {
  void injectUpdateActivity(UpdateActivity updateActivity);
}
