/*
 * Declares the hook through which Hilt injects dependencies into a RecommendedMoviesActivity.
 */
package ge.mov.mobile.ui.new_design.activity.recommended;

public interface RecommendedMoviesActivity_GeneratedInjector {
  void injectRecommendedMoviesActivity(RecommendedMoviesActivity recommendedMoviesActivity);
}
