/*
 * Declares the single hook through which Hilt injects dependencies into a
 * RecommendedMoviesIntroductionActivity.
 */
package ge.mov.mobile.ui.new_design.activity.recommended;

public interface RecommendedMoviesIntroductionActivity_GeneratedInjector {
  void injectRecommendedMoviesIntroductionActivity(
      RecommendedMoviesIntroductionActivity recommendedMoviesIntroductionActivity);
}
