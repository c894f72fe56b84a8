/*
 * Declares the hook through which Hilt injects dependencies into a RepliesActivity.
 */
package ge.mov.mobile.ui;

public interface RepliesActivity_GeneratedInjector {
  void injectRepliesActivity(RepliesActivity repliesActivity);
}
