/*
 * Declares the hook through which Hilt injects dependencies into a PlayerActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface PlayerActivity_GeneratedInjector {
  void injectPlayerActivity(PlayerActivity playerActivity);
}
