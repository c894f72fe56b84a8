/*
 * Declares the hook through which Hilt injects dependencies into a MovieDetailsNewActivity.
 */
package ge.mov.mobile.ui.new_design.activity;

public interface MovieDetailsNewActivity_GeneratedInjector {
  void injectMovieDetailsNewActivity(MovieDetailsNewActivity movieDetailsNewActivity);
}
