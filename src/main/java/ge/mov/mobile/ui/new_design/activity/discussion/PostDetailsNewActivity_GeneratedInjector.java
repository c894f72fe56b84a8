/*
 * Declares the hook through which Hilt injects dependencies into a PostDetailsNewActivity.
 */
package ge.mov.mobile.ui.new_design.activity.discussion;

public interface PostDetailsNewActivity_GeneratedInjector {
  void injectPostDetailsNewActivity(PostDetailsNewActivity postDetailsNewActivity);
}
