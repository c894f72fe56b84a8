/*
 * Declares the hook through which Hilt injects dependencies into a DownloadsActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface DownloadsActivity_GeneratedInjector {
  void injectDownloadsActivity(DownloadsActivity downloadsActivity);
}
